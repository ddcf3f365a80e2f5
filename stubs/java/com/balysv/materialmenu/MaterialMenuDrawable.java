/*
 * Unlike the library's class, a Drawable, this one only holds the two enums.
 */
package com.balysv.materialmenu;

/**
 * Stand-in for the balysv material-menu drawable (not served): its icon states and strokes.
 */
public class MaterialMenuDrawable {
    public enum IconState { BURGER, ARROW, X, CHECK }

    public enum Stroke { REGULAR, THIN, EXTRA_THIN }
}
