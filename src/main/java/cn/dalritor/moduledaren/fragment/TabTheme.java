/*
 * Simple holder pairing a tab string with two flags, one for a black theme and one for showing
 * settings.
 */
package cn.dalritor.moduledaren.fragment;

public class TabTheme {
    public String tab;
    public boolean blackTheme;
    public boolean showSettings;

    public TabTheme(){

    }

    public TabTheme(String tab, boolean blackTheme, boolean showSettings){
        this.tab = tab;
        this.blackTheme = blackTheme;
        this.showSettings = showSettings;
    }
}
