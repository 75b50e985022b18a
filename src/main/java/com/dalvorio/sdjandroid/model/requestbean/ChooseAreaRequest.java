package com.dalvorio.sdjandroid.model.requestbean;

/**
 * The user's place for /api/v1/user/modify_district; is_gps 1 says it came from a location fix.
 */
public class ChooseAreaRequest {
    public int is_gps;
    public String lat;
    public String lng;
}
