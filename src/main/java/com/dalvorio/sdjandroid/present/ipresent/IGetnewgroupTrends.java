/*
 * Declares a single callback that receives two string values.
 */
package com.dalvorio.sdjandroid.present.ipresent;

public interface IGetnewgroupTrends {
    void addEgg(String cumulation_news,String crowd_name);
}
