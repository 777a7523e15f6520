/*
 * Declared in this order, so WHITE_FONT has ordinal 0 and BLACK_FONT has ordinal 1.
 */
package ui;

/**
 * Text and icon scheme of a panel: white on dark backgrounds, grayBlackElk on light ones.
 */
public enum FontColor {
    WHITE_FONT,
    BLACK_FONT
}
