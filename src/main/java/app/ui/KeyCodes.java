/*
 * Builds Compose key values from integer key codes through Key in the static initializer and keeps
 * a chosen set in public constants for key handling. Every call runs once, in the order written,
 * when the class is first initialized, even when its result is dropped. Unknown is a plain int.
 * Every other field holds a long key value. sameKey compares two key values by plain equality.
 */
package app.ui;

import static androidx.compose.ui.input.key.Key_androidKt.Key;

public abstract class KeyCodes {
    /**
     * Each static final field must be assigned exactly once in the static block, which the
     * compiler enforces. Any new constant needs an assignment there.
     */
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
    public static final long NavigateNext;
    public static final long NavigatePrevious;
    public static final long Escape;
    /**
     * Unlike the other fields, this is an int set directly to 0 and not built with Key.
     */
    public static final int Unknown;

    // Creates every key value; only some of them are kept in fields.
    static {
        Unknown = 0;
        // A line of five keys was one outlined call, and its results are never stored. The
        // calls whose results are dropped still run, in the order written.
        Key(0); Key(1); Key(2); Key(3); Key(3);
        // Back comes from code 4, created between the first group of dropped calls and codes 259
        // to 261.
        Back = Key(4);
        Key(259);
        NavigatePrevious = Key(260);
        NavigateNext = Key(261);
        Key(262); Key(263); Key(280); Key(281); Key(282);
        Key(283);
        Key(5);
        Key(6);
        // The five direction keys use the consecutive codes 19 to 23.
        DirectionUp = Key(19);
        DirectionDown = Key(20);
        DirectionLeft = Key(21);
        DirectionRight = Key(22);
        DirectionCenter = Key(23);
        Key(268); Key(269); Key(270); Key(271); Key(24);
        Key(25); Key(26); Key(27); Key(28); Key(7);
        Key(8); Key(9); Key(10); Key(11); Key(12);
        Key(13); Key(14); Key(15); Key(16); Key(81);
        Key(69);
        Key(17);
        Key(70);
        Key(18);
        // The letter keys come from the run of codes 29 to 54. Only A, C, H, V, X, Y and Z are
        // kept.
        A = Key(29);
        Key(30);
        C = Key(31);
        Key(32);
        Key(33);
        Key(34);
        Key(35);
        H = Key(36);
        Key(37); Key(38); Key(39); Key(40); Key(41);
        Key(42); Key(43); Key(44); Key(45); Key(46);
        Key(47);
        Key(48);
        Key(49);
        V = Key(50);
        Key(51);
        X = Key(52);
        Y = Key(53);
        Z = Key(54);
        Key(55); Key(56); Key(57); Key(58); Key(59);
        Key(60);
        // Tab, Space, Enter and Backspace take codes 61, 62, 66 and 67 from this stretch of the
        // sequence.
        Tab = Key(61);
        Space = Key(62);
        Key(63);
        Key(64);
        Key(65);
        Enter = Key(66);
        Backspace = Key(67);
        // ForwardDelete, code 112, is created before Escape, code 111. Call order follows this
        // listing, not numeric order.
        ForwardDelete = Key(112);
        Escape = Key(111);
        Key(113); Key(114); Key(115); Key(116); Key(117);
        Key(118);
        Key(119);
        Key(120);
        Key(121);
        MoveHome = Key(122);
        MoveEnd = Key(123);
        Insert = Key(124);
        // Cut, Copy and Paste use codes 277 to 279, created after the run that ends with Insert at
        // 124.
        Cut = Key(277);
        Copy = Key(278);
        Paste = Key(279);
        Key(68);
        Key(71);
        Key(72);
        Key(76);
        Backslash = Key(73);
        Key(74); Key(75); Key(77); Key(78); Key(79);
        Key(80);
        Key(82);
        Key(83);
        Key(84);
        // PageUp and PageDown use the adjacent codes 92 and 93.
        PageUp = Key(92);
        PageDown = Key(93);
        Key(94); Key(95); Key(96); Key(97); Key(98);
        Key(99); Key(100); Key(101); Key(102); Key(103);
        Key(104); Key(105); Key(106); Key(107); Key(108);
        Key(109); Key(110); Key(188); Key(189); Key(190);
        Key(191); Key(192); Key(193); Key(194); Key(195);
        Key(196); Key(197); Key(198); Key(199); Key(200);
        Key(201); Key(202); Key(203); Key(125); Key(131);
        Key(132); Key(133); Key(134); Key(135); Key(136);
        Key(137); Key(138); Key(139); Key(140); Key(141);
        Key(142); Key(143); Key(144); Key(145); Key(146);
        Key(147); Key(148); Key(149); Key(150); Key(151);
        Key(152); Key(153); Key(154); Key(155); Key(156);
        Key(157);
        Key(158);
        Key(159);
        // NumpadEnter, code 160, is a different key value from Enter, code 66.
        NumpadEnter = Key(160);
        Key(161); Key(162); Key(163); Key(126); Key(127);
        Key(85); Key(86); Key(130); Key(87); Key(88);
        Key(89); Key(90); Key(128); Key(222); Key(129);
        Key(226); Key(272); Key(273); Key(274); Key(275);
        Key(91); Key(164); Key(165); Key(166); Key(167);
        Key(168); Key(169); Key(170); Key(171); Key(172);
        Key(173); Key(174); Key(175); Key(176); Key(177);
        Key(178); Key(179); Key(180); Key(181); Key(182);
        Key(183); Key(184); Key(185); Key(186); Key(187);
        Key(204); Key(205); Key(206); Key(207); Key(208);
        Key(209); Key(210); Key(211); Key(212); Key(213);
        Key(214); Key(215); Key(216); Key(217); Key(218);
        Key(219); Key(220); Key(221); Key(223); Key(224);
        Key(276); Key(225); Key(229); Key(230); Key(231);
        Key(232); Key(233); Key(234); Key(235); Key(236);
        Key(237); Key(238); Key(239); Key(240); Key(241);
        Key(242); Key(243); Key(244); Key(245); Key(246);
        Key(247); Key(248); Key(249); Key(250); Key(251);
        Key(252); Key(253); Key(254); Key(255); Key(256);
        Key(257); Key(258); Key(264); Key(265); Key(266);
        Key(267); Key(284); Key(285); Key(286); Key(287);
        Key(288);
        // The custom keys use negative codes from -1000000001 to -1000000009. Every other code
        // passed in this block is 0 or greater.
        CustomKey1 = Key(-1000000001);
        CustomKey2 = Key(-1000000002);
        CustomKey3 = Key(-1000000003);
        CustomKey4 = Key(-1000000004);
        CustomKey5 = Key(-1000000005);
        CustomKey6 = Key(-1000000006);
        CustomKey7 = Key(-1000000007);
        CustomKey8 = Key(-1000000008);
        CustomKey9 = Key(-1000000009);
        // A tenth negative code is created, but no field keeps it.
        Key(-1000000010);
    }

    /**
     * A direct == on the two longs with no normalization. sameKey(Enter, Enter) is true, while
     * Enter and NumpadEnter come from different codes.
     */
    public static final boolean sameKey(long key, long other) {
        return key == other;
    }
}
