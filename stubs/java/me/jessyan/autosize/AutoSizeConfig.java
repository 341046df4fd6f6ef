// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): holds the adaptation settings; no density rewriting.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean baseOnWidth = true, vertical, excludeFontScale;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public boolean isBaseOnWidth() { return baseOnWidth; }
    /**
     * These setters return void, unlike AndroidAutoSize, whose setters return the config so calls
     * can be chained.
     */
    public void setBaseOnWidth(boolean b) { baseOnWidth = b; }
    public boolean isVertical() { return vertical; }
    public void setVertical(boolean b) { vertical = b; }
    public boolean isExcludeFontScale() { return excludeFontScale; }
    public void setExcludeFontScale(boolean b) { excludeFontScale = b; }
}
