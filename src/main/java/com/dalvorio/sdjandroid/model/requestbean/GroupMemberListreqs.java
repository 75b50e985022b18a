package com.dalvorio.sdjandroid.model.requestbean;

/**
 * A page of a team's lists; group_type 1 is a friends' team, 2 a shop's.
 */
public class GroupMemberListreqs extends BaseListRequestBean {
    public String group_id;
    public String group_type;
}
