package app.ui;

/**
 * Each call takes coordinates as float pairs. arcTo adds two radii, an angle and two boolean flags
 * before its end point.
 */
public interface PathInterface {
   void quadTo(float x1, float y1, float x2, float y2);

   void b(float x, float y);

   void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

   void close();

   void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y);

   void e(float x, float y);
}
