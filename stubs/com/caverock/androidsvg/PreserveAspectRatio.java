// Stand-in for AndroidSVG's PreserveAspectRatio: only the type, which ContentHolderBase holds.
package com.caverock.androidsvg;

public class PreserveAspectRatio {
}
