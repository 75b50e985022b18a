package com.gallavik.btmandroid.core.widget.SpecificationTagGroup;

import java.util.List;

/**
 * A goods item with its attributes (each with its values) and its SKUs, whose sku_attr lists
 * "attribute id:value id" pairs joined by commas.
 */
public class GoodsDetailsResponseBean {
    public DataBean data;

    public static class DataBean {
        public Item item;
        public List<Attr> attr;
        public List<SkuList> sku_list;

        public static class Item {
            public String item_title;
            public String imgUrl;
        }

        public static class Attr {
            public AttrName attr_name;
            public List<AttrValue> attr_value;

            public static class AttrName {
                public int value;
                public String name;
            }

            public static class AttrValue {
                public int value;
                public String name;
                public int stock;
            }
        }

        public static class SkuList {
            public int id;
            public String price;
            public String sku_attr;
            public int sku_stock;
            public String picture;
        }
    }
}
