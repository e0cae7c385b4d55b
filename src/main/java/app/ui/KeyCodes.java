package app.ui;

/**
 * All fields are assigned once in the static block below. Java requires each static final field to
 * be assigned exactly once there, so removing or duplicating a field assignment stops the class
 * compiling.
 */
public abstract class KeyCodes {
    public static final long A;
    public static final long Back;
    public static final long Backslash;
    public static final long C;
    public static final long Cut;
    public static final long Copy;
    public static final long Paste;
    public static final long CustomKey1;
    public static final long CustomKey2;
    public static final long CustomKey3;
    public static final long CustomKey4;
    public static final long CustomKey5;
    public static final long CustomKey6;
    public static final long CustomKey7;
    public static final long CustomKey8;
    public static final long CustomKey9;
    public static final long DirectionUp;
    public static final long DirectionDown;
    public static final long DirectionLeft;
    public static final long DirectionRight;
    public static final long DirectionCenter;
    public static final long Tab;
    public static final long Space;
    public static final long MoveHome;
    public static final long MoveEnd;
    public static final long Insert;
    public static final long Enter;
    public static final long NumpadEnter;
    public static final long Backspace;
    public static final long H;
    public static final long ForwardDelete;
    public static final long V;
    public static final long X;
    public static final long Y;
    public static final long Z;
    public static final long PageUp;
    public static final long PageDown;
    public static final long NumpadSpecial;
    public static final long NumpadExtra;
    public static final long Escape;
    /**
     * Unknown is a plain int set directly to 0, while every other field is a long returned by a
     * key call.
     */
    public static final int Unknown;

    // Creates every key value; only some of them are kept in fields.
    static {
        Unknown = 0;
        // StringFormat.keys receives five codes per call, and its result is never stored. The
        // calls whose results are dropped still run, in the order written.
        StringFormat.keys(0, 1, 2, 3, 3);
        Back = ScaleTransition.key(4);
        ScaleTransition.key(259);
        NumpadExtra = ScaleTransition.key(260);
        NumpadSpecial = ScaleTransition.key(261);
        StringFormat.keys(262, 263, 280, 281, 282);
        ScaleTransition.key(283);
        ScaleTransition.key(5);
        ScaleTransition.key(6);
        DirectionUp = ScaleTransition.key(19);
        DirectionDown = ScaleTransition.key(20);
        DirectionLeft = ScaleTransition.key(21);
        DirectionRight = ScaleTransition.key(22);
        DirectionCenter = ScaleTransition.key(23);
        StringFormat.keys(268, 269, 270, 271, 24);
        StringFormat.keys(25, 26, 27, 28, 7);
        StringFormat.keys(8, 9, 10, 11, 12);
        StringFormat.keys(13, 14, 15, 16, 81);
        ScaleTransition.key(69);
        ScaleTransition.key(17);
        ScaleTransition.key(70);
        ScaleTransition.key(18);
        A = ScaleTransition.key(29);
        ScaleTransition.key(30);
        C = ScaleTransition.key(31);
        ScaleTransition.key(32);
        ScaleTransition.key(33);
        ScaleTransition.key(34);
        ScaleTransition.key(35);
        H = ScaleTransition.key(36);
        StringFormat.keys(37, 38, 39, 40, 41);
        StringFormat.keys(42, 43, 44, 45, 46);
        ScaleTransition.key(47);
        ScaleTransition.key(48);
        ScaleTransition.key(49);
        V = ScaleTransition.key(50);
        ScaleTransition.key(51);
        X = ScaleTransition.key(52);
        Y = ScaleTransition.key(53);
        Z = ScaleTransition.key(54);
        StringFormat.keys(55, 56, 57, 58, 59);
        ScaleTransition.key(60);
        Tab = ScaleTransition.key(61);
        Space = ScaleTransition.key(62);
        ScaleTransition.key(63);
        ScaleTransition.key(64);
        ScaleTransition.key(65);
        Enter = ScaleTransition.key(66);
        Backspace = ScaleTransition.key(67);
        ForwardDelete = ScaleTransition.key(112);
        Escape = ScaleTransition.key(111);
        StringFormat.keys(113, 114, 115, 116, 117);
        ScaleTransition.key(118);
        ScaleTransition.key(119);
        ScaleTransition.key(120);
        ScaleTransition.key(121);
        MoveHome = ScaleTransition.key(122);
        MoveEnd = ScaleTransition.key(123);
        Insert = ScaleTransition.key(124);
        Cut = ScaleTransition.key(277);
        Copy = ScaleTransition.key(278);
        Paste = ScaleTransition.key(279);
        ScaleTransition.key(68);
        ScaleTransition.key(71);
        ScaleTransition.key(72);
        ScaleTransition.key(76);
        Backslash = ScaleTransition.key(73);
        StringFormat.keys(74, 75, 77, 78, 79);
        ScaleTransition.key(80);
        ScaleTransition.key(82);
        ScaleTransition.key(83);
        ScaleTransition.key(84);
        PageUp = ScaleTransition.key(92);
        PageDown = ScaleTransition.key(93);
        StringFormat.keys(94, 95, 96, 97, 98);
        StringFormat.keys(99, 100, 101, 102, 103);
        StringFormat.keys(104, 105, 106, 107, 108);
        StringFormat.keys(109, 110, 188, 189, 190);
        StringFormat.keys(191, 192, 193, 194, 195);
        StringFormat.keys(196, 197, 198, 199, 200);
        StringFormat.keys(201, 202, 203, 125, 131);
        StringFormat.keys(132, 133, 134, 135, 136);
        StringFormat.keys(137, 138, 139, 140, 141);
        StringFormat.keys(142, 143, 144, 145, 146);
        StringFormat.keys(147, 148, 149, 150, 151);
        StringFormat.keys(152, 153, 154, 155, 156);
        ScaleTransition.key(157);
        ScaleTransition.key(158);
        ScaleTransition.key(159);
        NumpadEnter = ScaleTransition.key(160);
        StringFormat.keys(161, 162, 163, 126, 127);
        StringFormat.keys(85, 86, 130, 87, 88);
        StringFormat.keys(89, 90, 128, 222, 129);
        StringFormat.keys(226, 272, 273, 274, 275);
        StringFormat.keys(91, 164, 165, 166, 167);
        StringFormat.keys(168, 169, 170, 171, 172);
        StringFormat.keys(173, 174, 175, 176, 177);
        StringFormat.keys(178, 179, 180, 181, 182);
        StringFormat.keys(183, 184, 185, 186, 187);
        StringFormat.keys(204, 205, 206, 207, 208);
        StringFormat.keys(209, 210, 211, 212, 213);
        StringFormat.keys(214, 215, 216, 217, 218);
        StringFormat.keys(219, 220, 221, 223, 224);
        StringFormat.keys(276, 225, 229, 230, 231);
        StringFormat.keys(232, 233, 234, 235, 236);
        StringFormat.keys(237, 238, 239, 240, 241);
        StringFormat.keys(242, 243, 244, 245, 246);
        StringFormat.keys(247, 248, 249, 250, 251);
        StringFormat.keys(252, 253, 254, 255, 256);
        StringFormat.keys(257, 258, 264, 265, 266);
        StringFormat.keys(267, 284, 285, 286, 287);
        ScaleTransition.key(288);
        // The custom keys use negative values from -1000000001 down to -1000000010. Every other
        // code in this block lies between 0 and 288, so custom keys cannot equal any of them.
        CustomKey1 = ScaleTransition.key(-1000000001);
        CustomKey2 = ScaleTransition.key(-1000000002);
        CustomKey3 = ScaleTransition.key(-1000000003);
        CustomKey4 = ScaleTransition.key(-1000000004);
        CustomKey5 = ScaleTransition.key(-1000000005);
        CustomKey6 = ScaleTransition.key(-1000000006);
        CustomKey7 = ScaleTransition.key(-1000000007);
        CustomKey8 = ScaleTransition.key(-1000000008);
        CustomKey9 = ScaleTransition.key(-1000000009);
        // -1000000010 is created in the same series as the custom keys, but no field holds it.
        ScaleTransition.key(-1000000010);
    }

    /**
     * Two keys match only when their raw long values are identical, with no mapping between
     * aliases. For example, Enter and NumpadEnter come from different codes, so they never compare
     * equal here.
     */
    public static final boolean sameKey(long j, long j2) {
        return j == j2;
    }
}
