// Stand-in for Tencent MTA analytics (com.tencent.stat): an account handed to StatService, which records nothing.
package com.tencent.stat;

public class StatMultiAccount {
    public enum AccountType { CUSTOM }

    public StatMultiAccount(AccountType type, String id) {
    }
}
