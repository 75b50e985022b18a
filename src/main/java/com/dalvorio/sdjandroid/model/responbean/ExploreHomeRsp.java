package com.dalvorio.sdjandroid.model.responbean;

import java.io.Serializable;

/**
 * The explore home; its chick's energy is handed to the energy screen in a Bundle.
 */
public class ExploreHomeRsp extends BaseResponseBean<ExploreHomeRsp.DataBean> {

    public static class DataBean {

        /**
         * A chick's energy against its full energy.
         */
        public static class Chick implements Serializable {
            public int energy;
            public int total_energy;
        }
    }
}
