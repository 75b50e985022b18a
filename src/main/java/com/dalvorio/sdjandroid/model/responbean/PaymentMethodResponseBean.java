package com.dalvorio.sdjandroid.model.responbean;

import java.util.List;

/**
 * The withdrawal methods. pay_type 2 is WeChat, 3 Alipay, 4 bank card; status 0 is not open yet,
 * 1 usable, 2 to be authorised or filled in, 3 to be bound to a mobile number.
 */
public class PaymentMethodResponseBean extends BaseResponseBean<PaymentMethodResponseBean.Databean> {

    public static class Databean {
        public List<Method> method;

        public static class Method {
            public int status;
            public int pay_type;
            public boolean isSelect;
            public String warning;
            public String desc;
            public String pay_type_name;
            public String icon;
        }
    }
}
