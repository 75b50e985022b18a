package com.dalvorio.sdjandroid.model.responbean;

/**
 * A row of an earnings ranking, as ItemEarningBinding shows it.
 */
public class EarningRespnseBean {

    public static class DaraBean {

        public static class ListData {
            public String avatar;
            public String nickname;
            public String role_name;
            public String wx_id;
            public int rank;
            public String amount;
        }
    }
}
