package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of mentees of one level (1 disciples, 2 their disciples), finished (1) or not (0).
 */
public class StudentListRequestBean extends BaseListRequestBean {
    public int relation_level;
    public int is_finish;
}
