package com.dalvorio.sdjandroid.model;

/**
 * What a two-button dialog says: a title, its text (plain, or styled in spanContent) and the two buttons' words.
 */
public class CommonDialogBean {
    public String title;
    public String content;
    public CharSequence spanContent;
    public String leftStr;
    public String rightStr;
}
