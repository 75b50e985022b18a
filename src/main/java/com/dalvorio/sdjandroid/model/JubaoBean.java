package com.dalvorio.sdjandroid.model;

/**
 * One reason a user can give when reporting another.
 */
public class JubaoBean {
    public String content;
}
