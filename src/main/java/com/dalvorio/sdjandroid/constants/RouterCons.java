/*
 * Lists route path strings, each naming one screen by a slash-separated path whose first segment
 * is its group: "/main", "/app", "/joker", "/card" and "/expedition_team". Callers use these
 * constants instead of literals, so a path changes in one place. Every value here is distinct, and
 * a new entry must keep it so. The "/app/explore" and "/expedition_team/members" entries near the
 * end break the class-name pattern. The first uses a short lowercase segment inside "/app". The
 * second has a group of its own, separate from FriendExpeditionActivity under "/app".
 */
package com.dalvorio.sdjandroid.constants;

public class RouterCons {
    // App 模块的一级目录
    public static final String MainActivity = "/main/index";

    /**
     * Unlike MainActivity, which sits alone under "/main", these entries take "/app/" plus the
     * constant name. They are listed mostly in alphabetical order, so a new one can be placed by
     * name.
     */
    public static final String AddEggWarehouseActivity = "/app/AddEggWarehouseActivity";
    public static final String AddtionActivity = "/app/AddtionActivity";
    public static final String ApprenticeApplyListActivity = "/app/ApprenticeApplyListActivity";
    public static final String AreaChooseActivity = "/app/AreaChooseActivity";

    /**
     * This value ends in "kt", which the constant name lacks, while GoodsDetailsActivity on the
     * next line maps to its own separate path; using one in place of the other opens a different
     * route.
     */
    public static final String GoodsDetailActivity = "/app/GoodsDetailActivitykt";
    public static final String GoodsDetailsActivity = "/app/GoodsDetailsActivity";
    public static final String BalanceActivity = "/app/BalanceActivity";
    public static final String BalanceLogActivity = "/app/BalanceLogActivity";
    public static final String BankcarActivity = "/app/BankcarActivity";
    public static final String BindingmobileActivity = "/app/BindingmobileActivity";
    public static final String BuyDetailsActivity = "/app/BuyDetailsActivity";
    public static final String CanExplorationEggActivity = "/app/CanExplorationEggActivity";
    public static final String ChickSellLogActivity = "/app/ChickSellLogActivity";
    public static final String ChooseTeacherActivity = "/app/ChooseTeacherActivity";
    public static final String ChookLogActivity = "/app/ChookLogActivity";
    public static final String ChushiLibaoActivity = "/app/ChushiLibaoActivity";
    public static final String ConfirmOrderActivity = "/app/ConfirmOrderActivity";
    public static final String ConsignmentLogDetailsActivity = "/app/ConsignmentLogDetailsActivity";
    public static final String ContactWayActivity = "/app/ContactWayActivity";
    public static final String ConvertActivity = "/app/ConvertActivity";
    public static final String ConvertExpalinActivity = "/app/ConvertExpalinActivity";
    public static final String CosignActivity = "/app/CosignActivity";
    public static final String EdietReceiptInformationActivity = "/app/EdietReceiptInformationActivity";
    public static final String EditeMasterCodeActivity = "/app/EditeMasterCodeActivity";
    public static final String EeaningActivity = "/app/EeaningActivity";
    public static final String EggDetailsActivity = "/app/EggDetailsActivity";
    public static final String EggLogActivity = "/app/EggLogActivity";
    public static final String EggRankingActivity = "/app/EggRankingActivity";
    public static final String EmployActivity = "/app/EmployActivity";
    public static final String ExchangeSucceedActivity = "/app/ExchangeSucceedActivity";
    public static final String ExceedShifuActivity = "/app/ExceedShifuActivity";
    public static final String ExchangeHistoryActivity = "/app/ExchangeHistoryActivity";
    public static final String ExchangeconfirmActivity = "/app/ExchangeconfirmActivity";
    public static final String ExpansionWarehouseActivity = "/app/ExpansionWarehouseActivity";
    public static final String ExpeditionActivity = "/app/ExpeditionActivity";
    public static final String FTBuySellActivity = "/app/FTBuySellActivity";
    public static final String FeedbackActivity = "/app/FeedbackActivity";
    public static final String FindOrder203Activity = "/app/FindOrder203Activity";
    public static final String FindSuccessActivity = "/app/FindSuccessActivity";
    /**
     * The trailing 1 is part of the path, so the constant and the path match only with it.
     */
    public static final String FindTaobaoOrderActivity1 = "/app/FindTaobaoOrderActivity1";
    public static final String FriendExpeditionActivity = "/app/FriendExpeditionActivity";
    public static final String FriendsListActivity = "/app/FriendsListActivity";
    public static final String FrozenAssetsActivity = "/app/FrozenAssetsActivity";
    public static final String GetEnergyActivity = "/app/GetEnergyActivity";
    public static final String GoodsShareActivity = "/app/GoodsShareActivity";
    public static final String GetExpeditionChookActivity = "/app/GetExpeditionChookActivity";
    public static final String GuExchangeActivity = "/app/GuExchangeActivity";
    public static final String GuExchangeDetailsActivity = "/app/GuExchangeDetailsActivity";
    public static final String HenhouseActivity = "/app/HenhouseActivity";
    public static final String JubaoActivity = "/app/JubaoActivity";
    public static final String LibaoOrderDtsActivity = "/app/LibaoOrderDtsActivity";
    public static final String LibaoPayResultActivity = "/app/LibaoPayResultActivity";
    public static final String LightningActivity = "/app/LightningActivity";
    public static final String LightningRankingActivity = "/app/LightningRankingActivity";
    public static final String LogisticalActivity = "/app/LogisticalActivity";
    public static final String MeActivity = "/app/MeActivity";
    public static final String MessageCentreActivity = "/app/MessageCentreActivity";
    public static final String MyQrCodeActivity = "/app/MyQrCodeActivity";
    public static final String MyzhifubaoActivity = "/app/MyzhifubaoActivity";
    /**
     * The path repeats the constant name letter for letter, so a hand-typed route must copy that
     * spelling exactly.
     */
    public static final String OrderDetailFaildActicvity = "/app/OrderDetailFaildActicvity";
    public static final String OrderDetailsActivity = "/app/OrderDetailsActivity";
    public static final String PayResultActivity = "/app/PayResultActivity";
    public static final String ProceedsActivity = "/app/ProceedsActivity";
    public static final String RechargeActivity = "/app/RechargeActivity";
    public static final String RichToMonyActivity = "/app/RichToMonyActivity";
    public static final String RichTransactionActivity = "/app/RichTransactionActivity";
    public static final String RichTransactionHistoryActivity = "/app/RichTransactionHistoryActivity";
    public static final String SddBuyActivity = "/app/SddBuyActivity";
    public static final String SdjH5Activity = "/app/SdjH5Activity";
    public static final String SearchActivity = "/app/SearchActivity";
    public static final String SearchresultActivity = "/app/SearchresultActivity";
    public static final String SellOrBuyActivity = "/app/SellOrBuyActivity";
    public static final String ShareAdditionActivity = "/app/ShareAdditionActivity";
    public static final String ShituDetailsActivity = "/app/ShituDetailsActivity";
    public static final String ShituInfoEditeActivity = "/app/ShituInfoEditeActivity";
    public static final String ShowImageActivity = "/app/ShowImageActivity";
    public static final String SpeedUpActivity = "/app/SpeedUpActivity";
    public static final String StockDetailListActivity = "/app/StockDetailListActivity";
    public static final String StudentListActivity = "/app/StudentListActivity";
    public static final String SuperEdgeActivity = "/app/SuperEdgeActivity";
    public static final String TanxianEarningsActivity = "/app/TanxianEarningsActivity";
    public static final String TanxianLogActivity = "/app/TanxianLogActivity";
    public static final String TaskActivity = "/app/TaskActivity";
    public static final String TaobaoActivity = "/app/TaobaoActivity";
    public static final String TeacherEstimateIncomeActivity = "/app/TeacherEstimateIncomeActivity";
    public static final String TeacherInfoActivity = "/app/TeacherInfoActivity";
    /**
     * TeacherPupilMain has no Activity suffix, and its path matches the name as written.
     */
    public static final String TeacherPupilMain = "/app/TeacherPupilMain";
    public static final String TradeResultActivity = "/app/TradeResultActivity";
    public static final String TudiInfoCenterActivity = "/app/TudiInfoCenterActivity";
    public static final String WeixinLoginActivity = "/app/WeixinLoginActivity";
    public static final String WithdrawHistoryActivity = "/app/WithdrawHistoryActivity";
    public static final String ZhifubaoAuthInfoActivity = "/app/ZhifubaoAuthInfoActivity";
    /**
     * Starts with a lowercase letter in both the name and the path; as a string, this path differs
     * from one with a capital W.
     */
    public static final String withdrawDepositActivity = "/app/withdrawDepositActivity";

    // JOKER 二级目录
    public static final String FightJokerActivity = "/joker/details";
    /**
     * Joker paths do not repeat the class name. Auction and transfer screens take a third segment
     * under "/joker/auction" and "/joker/transfer", while FightJokerActivity is "/joker/details".
     */
    public static final String AuctionJokerLogActivity = "/joker/auction/log";
    public static final String AuctionHallActivity = "/joker/auction/hall";
    public static final String AuctionRecordActivity = "/joker/auction/record";
    public static final String TransferHallActivity = "/joker/transfer/hall";
    public static final String BuyCardActivity = "/joker/transfer/buy";

    // CARD 二级目录
    public static final String CardListActivity = "/card/list";
    /**
     * Card paths are short lowercase words. The detail, sell and transfer screens each have a
     * suite variant that appends "/suite" to the plain path.
     */
    public static final String CardDetailActivity = "/card/detail";
    public static final String SuiteCardDetailActivity = "/card/detail/suite";
    /**
     * MyCardKingActivity and CardKingActivity differ only by the "my" prefix, in both name and
     * path.
     */
    public static final String MyCardKingActivity = "/card/myKing";
    public static final String CardKingActivity = "/card/king";
    public static final String ComposeCardsActivity = "/card/compose";
    public static final String ConvertCardsActivity = "/card/convert";
    public static final String TransferCardsActivity = "/card/transfer";
    public static final String SellCardsActivity = "/card/sell";
    public static final String SellSuiteCardsActivity = "/card/sell/suite";
    public static final String TransferSuiteCardsActivity = "/card/transfer/suite";
    public static final String CardRecordListActivity = "/card/record";
    /**
     * MyLevelActivity is placed in the card group rather than under "/app".
     */
    public static final String MyLevelActivity = "/card/level";

    //探险
    public static final String ExploreChookActivity = "/app/explore";

    //远征
    public static final String FriendExpeditionMemberActivity = "/expedition_team/members";
}
