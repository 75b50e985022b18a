/*
 * Holds every address the app uses: H5 page links under a configurable web host, and relative API
 * endpoint paths under versioned prefixes. The H5 page fields are filled once, when the class is
 * first initialized, from getH5Host(), so the AppConfig host and SdjApplication.context must
 * already be set by then. The API paths are pure string-literal concatenations, so they are
 * constant expressions that do not depend on runtime state. The static methods at the end build
 * token-bearing page links on each call, reading the host and the API token from BlockChain
 * configuration at that moment.
 */
package com.dalvorio.sdjandroid.constants;

import com.dalvorio.sdjandroid.SdjApplication;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;

/**
 * Static initializers run in textual order on first use of any non-constant member, so the H5
 * fields below all capture the same host value; a host change after that point reaches only the
 * methods at the end of the class.
 */
public class UrlConstant {

    /**
     * Compile-time constant ending in a slash; the API path constants below all start with a slash
     * and carry no host of their own.
     */
    public static final String BASE_URL = "https://api.app.example/";

    // Falls back to the default H5 host when the app config has none
    public static String getH5Host(){
        // Only null triggers the default host; any non-null value, including an empty string, is
        // used as is. AppConfig.getInstance() is read twice, and each call to this method reads it
        // afresh, unlike the fields that store its result once.
        return AppConfig.getInstance().h5_host == null ? "https://www.h5.example/":AppConfig.getInstance().h5_host;
    }

    /**
     * First field built from getH5Host(); because it calls a method it is not a compile-time
     * constant and is computed at class initialization, e.g. with no configured host it becomes
     * the default host followed by help/hatch_rule.html.
     */
    public static final String HATCHRULE = getH5Host() + "help/hatch_rule.html";

    public static final String SHOP = getH5Host() + "help/shop.html";

    /**
     * Resolves to the same page as SHOP, so the two fields must be changed together if they are
     * meant to stay equal.
     */
    public static final String RECOVERED_ORDER = getH5Host() + "help/shop.html";

    public static final String SERVICE = getH5Host() + "help/service.html";

    public static final String helpCenter = getH5Host() + "help/helpcenter.html";

    public static final String POLICY = getH5Host() + "help/policy.html";

    public static final String HELPLIGHTNING = getH5Host() + "help/lightning.html";

    public static final String RECOVERED_FAIL = getH5Host() + "help/recovered_fail.html";

    /**
     * Reading SdjApplication.context here ties class initialization to the application context
     * being available; the version query value is whatever CommonUtil.packageName returns for that
     * context.
     */
    public static final String FIND_ORDER_FAIL = getH5Host() + "help/retrieve_fail.html?version="+CommonUtil.packageName(SdjApplication.context);

    public static final String EGGHELP = getH5Host() + "help/egg.html";

    public static final String SHAREURL = getH5Host() + "user/reward/share.html";

    public static final String SHAREURL2 = getH5Host() + "user/invite/share.html";

    /**
     * Same invite share page as SHAREURL2, differing only by the type=5 query parameter.
     */
    public static final String SHAREURLPOKER = getH5Host() + "user/invite/share.html?type=5";

    public static final String ORDER_SHOP = getH5Host() + "help/order_shop.html";

    public static final String ORDER_SEARCH = getH5Host() + "help/order_search.html";

    /**
     * The role parameter is left without a value here, whereas the three fields below fix role to
     * 3, 2 and 1.
     */
    public static final String TUDI_TEQUANRULE = getH5Host() + "help/mentor.html?role=";

    public static final String SHIFU_TEQUANRULE = getH5Host() + "help/mentor.html?role=3";

    public static final String MINGSHI_TEQUANRULE = getH5Host() + "help/mentor.html?role=2";

    public static final String ZONGSHI_TEQUANRULE = getH5Host() + "help/mentor.html?role=1";

    public static final String RULE = getH5Host() + "help/college.html?tag=rule";

    public static final String GUIDE = getH5Host() + "help/college.html?tag=guide";

    public static final String TASK = getH5Host() + "help/task.html";

    public static final String backend = getH5Host() + "help/aftersale.html";

    public static final String openwechat = getH5Host() + "help/openWechat.html";

    /**
     * Same pages as ORDER_SHOP and ORDER_SEARCH, distinguished only by the version=2 query
     * parameter.
     */
    public static final String HELP = getH5Host() + "help/order_shop.html?version=2";

    public static final String orderSearch = getH5Host() + "help/order_search.html?version=2";

    public static final String egg = getH5Host() + "index/event/egg.html";

    /**
     * Like FIND_ORDER_FAIL, this field appends the package name as the version parameter and so
     * also needs SdjApplication.context at class initialization.
     */
    public static final String explore = getH5Host() + "index/event/explore.html?version="+CommonUtil.packageName(SdjApplication.context);

    public static final String close_h5 = getH5Host() + "help/close_h5.html";

    public static final String getcoupon = getH5Host() + "user/event/getcoupon.html";
    public static final String explorersQuestion = getH5Host() + "index/explorers/question.html";
    /**
     * Uses a fixed http host instead of getH5Host(), so the configured H5 host has no effect on
     * this link.
     */
    public static final String oauth_success = "http://www.oauth.example/help/oauth_success.html";

    /**
     * Version prefixes for the relative API paths; since each path below is a literal concatenated
     * with one of these finals, the results are constant expressions fixed at compile time.
     */
    public static final String VERSION = "/api/v1";

    public static final String VERSION2 = "/api/v2";

    public static final String VERSION3 = "/api/v3";

    /**
     * For example, this resolves to "/api/v1/wechat/login"; the path carries no host, and it is
     * always relative.
     */
    public static final String WECHAT_LOGIN = VERSION + "/wechat/login";

    public static final String POST_LOGIN = VERSION + "/login/index";

    public static final String BANNER = VERSION + "/index/banner";

    public static final String POST_STOCK = VERSION + "/index/stock";

    public static final String POST_STUDIO = VERSION + "/index/recommend_list";

    public static final String USER = VERSION + "/user/index";

    public static final String EXCHANGECONFIRM = VERSION + "/exchange/exchange_detail";

    public static final String ENTRANCE = VERSION + "/index/menu";

    public static final String EXDETAIL = VERSION + "/exchange/stock_detail";

    public static final String HALL = VERSION + "/exchange/hall";

    public static final String RECEIVE = VERSION + "/index/receive_gift";

    public static final String LOG = VERSION + "/exchange/log";

    public static final String BUY_DETAILS = VERSION + "/index/recommend_goods_detail";

    /**
     * The mentor endpoints sit under the v2 prefix, so changing VERSION2 moves all of them
     * together with the other v2 paths.
     */
    public static final String GIFT_LIST = VERSION2 + "/mentor/giftList";

    public static final String PROFITDETAILS = VERSION2 + "/mentor/profitDetails";

    public static final String MEWNTOR_MASTER = VERSION2 + "/mentor/master";

    public static final String CREATERELATION = VERSION2 + "/mentor/createRelation";

    public static final String FINDMENTOR = VERSION2 + "/mentor/findMentor";

    public static final String MENTOR_PROFILE = VERSION2 + "/mentor/profile";

    public static final String APPRENTICE = VERSION2 + "/mentor/apprentice";

    public static final String MENTOR_FILLCODE = VERSION2 + "/mentor/fillCode";

    public static final String MENTOR_MODIFYPROFILE = VERSION2 + "/mentor/modifyProfile";

    public static final String MENTOR_PROFITRANK = VERSION2 + "/mentor/profitRank";

    public static final String ChANNEL = VERSION2 + "/index/channel";

    public static final String AD = VERSION2 + "/index/ad";

    public static final String DIALOG = VERSION + "/index/dialog";

    public static final String RECOVERED = VERSION + "/order/recovered_order";

    public static final String POST_ORDER = VERSION + "/order/index";

    public static final String POST_SUBMIT_BY_ORDER_ID = VERSION + "/order/submit_by_order_id";

    /**
     * Despite sitting beside the v1 order endpoints, this points at the v2 taoBao boughtList path,
     * not an order path.
     */
    public static final String POST_SUBMIT_BY_PC = VERSION2 + "/taoBao/boughtList";
    public static final String TAOBAOUSERINFO = VERSION2 + "/taoBao/saveUserInfo";

    public static final String POST_SUBMITORDER = VERSION2 + "/taoBao/h5BoughtList";

    public static final String NEWESTINFO = VERSION2 + "/index/newestInfo";

    public static final String QUERYORDER = VERSION + "/payment/query_order";

    /**
     * Distinct from QUERYORDER: a different version prefix and a camel-case path segment, so the
     * two cannot be swapped.
     */
    public static final String ALI_QUERYORDER = VERSION3 + "/payment/queryOrder";

    public static final String CALLPAY = VERSION + "/payment/wechat_pay";

    public static final String TO_USERBALANCE = VERSION + "/payment/to_user_balance";

    public static final String JPUSH_CLIENT_CODE = VERSION + "/jpush/client_code";

    public static final String USER_FEEDBACK = VERSION2 + "/user/feedback";

    public static final String USER_SHARE = VERSION + "/user/share";

    public static final String PROVINCE = VERSION + "/region/region_json";

    public static final String ChickInfo = VERSION2 + "/event/hatchedChickInfo";

    public static final String ConvertOrderToFood = VERSION2 + "/pet/convertOrderToFood";

    public static final String PET_HOME = VERSION2 + "/pet/home";

    public static final String INVITEE = VERSION2 + "/user/invitee";

    public static final String REWARDS = VERSION2 + "/user/inviteReward";

    public static final String DISTRICT = VERSION + "/user/modify_district";

    public static final String ADDITION = VERSION + "/user/addition_hatch";

    public static final String CITY = VERSION + "/region/city";

    public static final String EGE = VERSION2 + "/event/chickHome";

    /**
     * A literal relative path rather than a host: it repeats "/api/v2" instead of using VERSION2,
     * so it does not follow changes to that prefix, and it ends with an empty token parameter.
     */
    public static final String H5HOST = "/api/v2/pet/convert.html?token=";

    /**
     * Same value as CREATETRADEREQUEST further down; the two names resolve to one endpoint.
     */
    public static final String CreateTradeRequest = VERSION2 + "/pet/createTradeRequest";

    public static final String CONVERTLIST = VERSION2 + "/pet/convertOrderList";

    public static final String TradeRequest = VERSION2 + "/pet/tradeRequest";
    public static final String BOOT = VERSION + "/app/boot";

    public static final String LOUT = VERSION + "/user/logout";

    public static final String FEET = VERSION2 + "/pet/feed";

    /**
     * One of the few v3 paths, next to ALI_QUERYORDER and BALANCELOG.
     */
    public static final String RECHARGE = VERSION3 + "/user/recharge";

    public static final String RANKLIST = VERSION2 + "/mentor/contributeRankList";

    public static final String TRACEDETAIL = VERSION2 + "/order/traceDetail";

    public static final String ORDER_DETAILS = VERSION2 + "/order/detail";

    public static final String DECRYPT = VERSION + "/tbk/decrypt_tpwd";

    public static final String WITHDRAW = VERSION + "/wallet/withdraw";

    public static final String WITHDRAWLOG = VERSION + "/wallet/withdraw_log";

    public static final String wallet = VERSION + "/wallet/index";

    public static final String GETITEMINFO = VERSION + "/tbk/getItemInfo";

    /**
     * Identical value to PAYMENTMETHOD; both name the v2 payment method endpoint.
     */
    public static final String PAY_CHANNEL = VERSION2 + "/payment/method";

    public static final String REALTIMEDATA = VERSION2 + "/stock/realTimeData";

    public static final String REPORTMENTOR = VERSION2 + "/mentor/reportMentor";

    public static final String TRADELOG = VERSION2 + "/pet/tradeLog";

    public static final String ROLE_CODE = VERSION2 + "/mentor/roleCode";

    public static final String BUYPETFOOD = VERSION2 + "/pet/buyPetFood";

    public static final String SELLPETFOOD = VERSION2 + "/pet/sellPetFood";

    public static final String REWARDHATCH = VERSION2 + "/user/rewardHatch";

    public static final String USERWITHDRAW = VERSION2 + "/user/withdraw";

    /**
     * Resolves to /user/userInfoShare, which differs from userInfoShare further down, whose path
     * is under /thirdAuth.
     */
    public static final String InfoShare = VERSION2 + "/user/userInfoShare";

    public static final String CONFIRMRECEIVE = VERSION2 + "/order/confirmReceive";

    public static final String APPLYLIST = VERSION2 + "/mentor/applyList";

    public static final String APPLYCONTRACT = VERSION2 + "/mentor/applyContract";

    public static final String MENTORAPLLY = VERSION2 + "/mentor/apply";

    public static final String MENTEELIST = VERSION2 + "/mentor/menteeList";

    public static final String MAIN_DIALOG = VERSION + "/notification/dialog";

    public static final String MSG_LIST = VERSION + "/notification/msg_list";

    public static final String BALANCETYPE = VERSION2 + "/user/balanceType";

    /**
     * Uses the v3 prefix while the neighbouring BALANCETYPE and BALANCE use v2, so the balance
     * endpoints do not share one version.
     */
    public static final String BALANCELOG = VERSION3 + "/user/balanceLog";

    public static final String BALANCE	= VERSION2+"/user/balance";

    public static final String SAVEALIACCOUNT = VERSION2 + "/payment/saveAliPayAccount";

    /**
     * The "/api/v1" prefix is written out here rather than taken from VERSION, so a change to
     * VERSION would not reach this path.
     */
    public static final String GETTIMEINTERVAL = "/api/v1/app/config";

    /**
     * Same value as MENTOR_FILLCODE.
     */
    public static final String FILLCODE = VERSION2 + "/mentor/fillCode";

    /**
     * Fixed v2 taoBao path for fetching orders at set times; like the rest, it is relative and
     * needs a host prepended by its caller.
     */
    public static final String GETORDER = VERSION2 + "/taoBao/fixedTimeGetOrder";

    public static final String FRIENDS_LIST = VERSION + "/user/friends";

    public static final String newTips = VERSION2 + "/index/newTips";

    public static final String HOTCOUPON = VERSION2 + "/index/hotCoupon";
    public static final String LIGHTNING = VERSION2 + "/lightning/itemList";
    public static final String PROMOITEMS = VERSION2 + "/index/promoItems";
    public static final String ITEMCATS = VERSION2 + "/index/itemCats";
    public static final String FREEZEORDER = VERSION2 + "/order/freezeOrderDetail";
    public static final String SEARCHLIST = VERSION2 + "/search/itemList";
    public static final String autoTipList = VERSION2 + "/search/autoTipList";
    public static final String DELHISTORY = VERSION2 + "/search/delHistory";
    public static final String HISTORY = VERSION2 + "/search/history";
    public static final String DELETEINVALIDORDER = VERSION2 + "/order/deleteInvalidOrder";

    public static final String PRODUCTDETAILS = VERSION2 + "/shop/productDetail";

    public static final String ORDERFORM = VERSION2 + "/shop/orderForm";

    public static final String productList = VERSION2 + "/shop/productList";

    public static final String BUYPRODUCT = VERSION2 + "/shop/buyProduct";

    public static final String FOODTRADEDETAIL = VERSION2 + "/pet/foodTradeDetail";
    public static final String MONTHLYDETAIL = VERSION2 + "/task/monthlyDetail";

    public static final String EDITEADDRESS = VERSION2 + "/shop/editDeliverAddress";
    public static final String FOODTRADELIST = VERSION2 + "/pet/foodTradeList";

    public static final String CONVERDOCS = VERSION2 + "/pet/convertDocs";

    public static final String STOPREQUEST = VERSION2 + "/pet/terminationTradeRequest";

    public static final String FOUNDLiST = VERSION2 + "/taoBao/foundItemList";
    public static final String FIND_ORDER = VERSION2 + "/taoBao/foundItemByTradeId";
    public static final String PAYMENTMETHOD = VERSION2 + "/payment/method";
	
	/**
	 * Shares the /user/index path with USER but under v2 instead of v1, so the two hit different
	 * endpoint versions.
	 */
	public static final String mecenter = VERSION2 + "/user/index";
    public static final String floatIcon = VERSION2 + "/index/floatIcon";

    /**
     * Same value as explorersSaveWechatId further down.
     */
    public static final String saveWechatId = VERSION2 + "/explorers/saveWechatId";
    public static final String userInfoShare = VERSION2 + "/thirdAuth/userInfoShare";
    public static final String thirdAuth = VERSION2 + "/thirdAuth/aliPay";

    public static final String announcement = VERSION2 + "/index/alerts";

    public static final String collectHatchedChick = VERSION2 + "/event/collectHatchedChick";

    public static final String saleHatchedChick = VERSION2 + "/event/saleHatchedChick";

    /**
     * Each egg path below is under the v2 /egg segment; names and path segments differ, for
     * example SDD_MY_STOCK maps to /egg/buy.
     */
    public static final String SDD_MY_STOCK = VERSION2 + "/egg/buy";

    public static final String SDD_PROFIT = VERSION2 + "/egg/profitChart";

    public static final String SDD_BUY = VERSION2 + "/egg/buyCertify";
    public static final String explorers = VERSION2 + "/explorers/newsGroupTrends";

    public static final String relationExplores = VERSION2 + "/explorers/relationExplores";
    public static final String relationUserList = VERSION2 + "/explorers/relationUserList";
    //泳池
    public static final String popupWithJoin = VERSION2 + "/explorers/popupWithJoin";
    public static final String submitInviteCode = VERSION2 + "/explorers/submitInviteCode";
    public static final String groupMemberList = VERSION2 + "/explorers/groupMemberList";

    public static final String exploreChick = VERSION2 + "/explorers/exploreChick";
    public static final String groupTrends = VERSION2 + "/explorers/groupTrends";
    public static final String personalRanking = VERSION2 + "/explorers/personalRanking";
    public static final String explorersPopup = VERSION2 + "/explorers/popup";
    public static final String tbShopExplorers = VERSION2 + "/explorers/tbShopExplorers";
    public static final String rechargeExplorersGroup = VERSION2 + "/user/rechargeExplorersGroup";

    /**
     * Sits in the /event segment while most explorers-related paths around it use /explorers.
     */
    public static final String getExploreChick = VERSION2 + "/event/getExploreChick";

    public static final String groupDetailInfo = VERSION2 + "/explorers/groupDetailInfo";

    public static final String shopGroupDetailInfo = VERSION2 + "/explorers/shopGroupDetailInfo";
    public static final String shopExplorersRanking = VERSION2 + "/explorers/shopExplorersRanking";

    public static final String joinExplorers = VERSION2 + "/explorers/joinExplorers";

    //金币矿场 / 幸运鸡
    public static final String exploreHome = VERSION2 + "/event/exploreHome";
    public static final String buyWarehouseVolume= VERSION2 + "/event/buyWarehouseVolume";
    public static final String buyExploreChick = VERSION2 + "/event/buyExploreChick";
    public static final String openAutoExplore = VERSION2 + "/event/openAutoExplore";
    public static final String getFirstExploreChick = VERSION2 + "/explorers/getFirstExploreChick";

    public static final String receiveExploreChick = VERSION2 + "/event/receiveExploreChick";
    public static final String sendExploreChick = VERSION2 + "/event/sendExploreChick";
    public static final String chickWarehouse = VERSION2 + "/explorers/chickWarehouse";
    public static final String sellOwnChick = VERSION2 + "/event/sellOwnChick";
    public static final String exploreIncome = VERSION2 + "/event/exploreIncome";
    public static final String exploreIncomeRanking = VERSION2 + "/event/exploreIncomeRanking";

    public static final String expandWarehouse = VERSION2 + "/event/expandWarehouse";
    //记录
    public static final String takeChickRecord= VERSION2 + "/event/takeChickRecord";
    public static final String sellChickRecord= VERSION2 + "/event/sellChickRecord";
    //鸡蛋仓库
    public static final String eggWarehouseRecord = VERSION2 + "/event/eggWarehouseRecord";
    public static final String buyEggWarehouseVolume= VERSION2 + "/event/buyEggWarehouseVolume";
    public static final String expandEggWarehouse = VERSION2 + "/event/expandEggWarehouse";
    public static final String receiveEgg = VERSION2 + "/event/receiveEgg";
    public static final String receiveWarehouseEgg = VERSION2 + "/event/receiveWarehouseEgg";

    public static final String eggRanking = VERSION2 + "/event/eggRanking";
    public static final String eggRecord = VERSION2 + "/event/eggRecord";

    /**
     * Unlike the neighbouring SUPER_EGG under /egg, this path is under /explorers.
     */
    public static final String  getEggsDetailType= VERSION2 + "/explorers/getEggsDetailType";
    public static final String SUPER_EGG = VERSION2 + "/egg/superEgg";


    public static final String QueryTradeOrder = VERSION2 + "/pet/queryTradeOrder";
    public static final String CREATETRADEREQUEST = VERSION2 + "/pet/createTradeRequest";
    /**
     * Separate Alipay variant of QueryTradeOrder, differing only in the last path segment.
     */
    public static final String QueryAliTradeOrder = VERSION2 + "/pet/queryAliPayTradeOrder";

    public static final String H5 = VERSION2 + "/redirect/getH5Link";

    /**
     * Same value as floatIcon; both names resolve to "/api/v2/index/floatIcon".
     */
    public static final String UpdateVersion = VERSION2 + "/index/floatIcon";

    public static final String explorersSaveWechatId = VERSION2 + "/explorers/saveWechatId";
    public static final String explorersInfo = VERSION2 + "/explorers/explorersInfo";
    public static final String firstLoginPopup= VERSION2 + "/explorers/firstLoginPopup";

    public static final String queryOauth = VERSION2 + "/taoBao/queryOauth";
    public static final String getOauthUrl = VERSION2 + "/taoBao/getOauthUrl";
    /**
     * Each taoBao endpoint in this group is a fixed v2 path; none carries query parameters.
     */
    public static final String getRelation = VERSION2 + "/taoBao/getRelation";
    public static final String trackLog = VERSION2 + "/taoBao/trackLog";
    //落单助手
    public static final String itemList = VERSION2 + "/item/itemList";
    public static final String itemDetail = VERSION2 + "/item/itemDetail";
    //图文解析
    public static final String parseContent= VERSION2 + "/index/parseContent";
    //分享回调、淘口令
    public static final String shareCallback = VERSION2 + "/share/share";
    public static final String createTkl= VERSION2 + "/share/createTkl";
    //详情
    public static final String goodsDetail= VERSION2 + "/share/itemDetail";

    /**
     * v2 taoBao path, grouped apart from the other taoBao constants but built the same way.
     */
    public static final String convertUrl= VERSION2 + "/taoBao/convertUrl";


    //馆长
    public static final String MENTOR_CHOOSE = VERSION2 + "/mentor/choose";
    public static final String MENTOR_HOME = VERSION2 + "/mentor/home";

    /**
     * These paths mix eggs lists and details under the v2 /explorers segment, separate from the
     * /event egg warehouse paths above.
     */
    public static final String eggsWarehouse = VERSION2 + "/explorers/eggsWarehouse";
    public static final String eggsDetail = VERSION2 + "/explorers/eggsDetail";
    public static final String groupEggsByExplorers= VERSION2 +  "/explorers/groupEggsByExplorers";
    public static final String ownEggsByExplorers= VERSION2 +  "/explorers/ownEggsByExplorers";

    public static final String tbkReportDetail= VERSION2 + "/item/tbkReportDetail";

    public static final String lightRanking= VERSION2 + "/stock/lightRanking";
    public static final String lightChart= VERSION2 + "/stock/lightChart";

    /**
     * Both stock paths are under the v2 /stock segment, like lightRanking and lightChart just
     * above.
     */
    public static final String STOCK_DAILY_DETAIL = VERSION2 + "/stock/dailyPrice";
    public static final String STOCK_DETAIL_LIST = VERSION2 + "/stock/userStockDetailed";


    /**
     * bindMobile and changeAliPay are under /user, while their code-sending counterparts are under
     * /sms.
     */
    public static final String bindMobile = VERSION2 + "/user/bindMobile";
    public static final String bindMobileCode = VERSION2 + "/sms/bindMobileCode";
    public static final String changeAliPayCode = VERSION2 + "/sms/changeAliPayCode";
    public static final String changeAliPay = VERSION2 + "/user/changeAliPay";
    public static final String userBankCard = VERSION2 + "/user/userBankCard";
    public static final String  saveBankAccount= VERSION2 + "/payment/saveBankAccount";

    /**
     * Built on each call rather than stored, so it always reflects the current H5 host and the API
     * token held at that moment; e.g. with the default host it yields the default host, then
     * user/explorers/create_success.html?token=, then the token value.
     */
    public static final String createSuccess(){
        return getH5Host() + "user/explorers/create_success.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * Same pattern as createSuccess, pointing at the explorers index page; the token is appended
     * as the last query parameter.
     */
    public static final String createTeam(){
        return getH5Host() + "user/explorers/index.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String rewards(){
        return getH5Host() + "user/invite/rewards.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String invitee(){
        return getH5Host() + "user/invite/invitee.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * Unlike SHAREURL2, which is fixed at class initialization with no token, this invite page is
     * built per call with the current token.
     */
    public static final String shareInvite(){
        return getH5Host() + "user/invite/index.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * Each event page method from here through getupdating uses the user/event path and the same
     * token query suffix.
     */
    public static final String energy(){
        return getH5Host() + "user/event/energy.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String report(){
        return getH5Host() + "user/event/report.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * eggreport and report differ only in the page file name, and both take the token as a query
     * parameter.
     */
    public static final String eggreport(){
        return getH5Host() + "user/event/eggreport.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String geteggupdating(){
        return getH5Host() + "user/event/eggupdating.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String getupdating(){
        return getH5Host() + "user/event/updating.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * This page lives under user/stock and reads the token from BlockChain configuration on every
     * call.
     */
    public static final String getHatchedLog(){
        return getH5Host() + "user/stock/account_log.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * Unlike the other methods, the token goes in a path segment after /token/ rather than a
     * token= query parameter, and the path has no .html suffix.
     */
    public static final String getReward(){
        return getH5Host() + "user/reward/index/token/" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    public static final String feedLog(){
        return getH5Host() + "user/pet/feed_log.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * The page sits directly under user/ rather than a subfolder; the token is appended after
     * ?token=.
     */
    public static final String balanceLog(){
        return getH5Host() + "user/balanceLog.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

    /**
     * Last token page builder; like the others, it depends on BlockChain already holding
     * ConfigKeys.API_TOKEN when called.
     */
    public static final String time(){
        return getH5Host() + "user/event/time.html?token=" + BlockChain.getConfiguration(ConfigKeys.API_TOKEN);
    }

}
