package com.dalvorio.sdjandroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture of a goods, as the share screen lists them.
 */
public class ImageBean {
    public String image;

    public ImageBean(String image) {
        this.image = image;
    }

    public static List<ImageBean> converList(ArrayList<String> images) {
        List<ImageBean> list = new ArrayList<>();
        for (String image : images) {
            list.add(new ImageBean(image));
        }
        return list;
    }
}
