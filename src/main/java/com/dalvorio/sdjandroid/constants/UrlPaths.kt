/*
 * Holds the server endpoint paths as compile-time constants, so Retrofit method annotations such
 * as @POST(UrlPaths.share) can use them. Each path is a version prefix joined to a resource path,
 * so a resource can be moved to another API version by changing only its prefix. The card, joker,
 * moneyShop and captcha paths all use the v4 prefix, and share alone uses v1.
 */
package com.dalvorio.sdjandroid.constants

/**
 * 某些地方会有不同版本的接口，所以每一个接口还保留前缀
 */
object UrlPaths {

    /**
     * The prefixes are private and const, so the joining happens at compile time and callers only
     * see whole paths. The leading slash makes Retrofit resolve each path against the host of the
     * base URL, dropping any path the base URL has.
     */
    private const val version1 = "/api/v1/"
    private const val version4 = "/api/v4/"

    //拼手气 相关的
    const val storeInfo = version4 + "cards/storeInfo"//线下商门店/地址列表
    const val queryStoreByAddress= version4 + "cards/queryStoreByAddress"//根据用户的地址信息列出附近的商家门店
    const val singleCardList = version4 + "cards/singleCardsDetailByLevel"//根据卡片等级获取单张卡片信息列表
    const val singleCardDetail = version4 + "cards/singleCardInfoById"//进入单张卡片
    const val singleCardLogs = version4 + "cards/singleCardLogs"//单张卡片抽卡纪录
    const val suiteCardList = version4 + "cards/packCardsDetail"//根据套牌id获取目前所有的套牌信息列表（包含单张卡片信息）
    const val suiteCardDetail = version4 + "cards/packCardInfoByLevel"//根据套牌等级获取套牌信息
    const val curLevelInfo = version4 + "cards/curLevelInfo"//获取用户信息
    const val fullLevelInfo = version4 + "cards/fullLevelInfo"//获取合成等级明细
    const val cardLevelUp = version4 + "cards/cardLevelUp"//合成卡片,上级MLM数据加成
    const val timeLengthInfo = version4 + "cards/timeLengthInfo"//卡片交易时长共享明细
    const val openSingleCard = version4 + "cards/openSingleCard"//拆开单张卡片
    const val packCardsLogs = version4 + "cards/packCardsLogs"//获取套牌抽卡记录
    const val poolInfo = version4 + "cards/poolInfo"//获取当前牌池
    const val sellSingleCard = version4 + "cards/sellSingleCard"//出售单张卡片
    const val sellPackCards = version4 + "cards/sellPackCards"//出售套牌
    const val transferSingleCard = version4 + "cards/transferSingleCard"//转赠单张卡片
    const val transferPackCard = version4 + "cards/transferPackCard"//转赠套牌
    const val convertCard = version4 + "cards/buyPokerCardsByLighting"//将单牌兑换成闪电币
    const val composePackCard = version4 + "cards/composePackFromSingleCard"//购买套牌
    const val banner = version4 + "cards/banner"//获取banner列表
    const val pokerNumberInfo= version4 + "cards/pokerNumberInfo"//获取各个大玩家节点下所有子集下级的数量
    const val getCardsLevel = version4 + "cards/getCardsLevel"//根据总线上级等级获取对应等级信息
    /**
     * Uses the v1 prefix, unlike every other path here, so it resolves to /api/v1/user/share.
     */
    const val share = version1 + "user/share"//分享

    //小丑牌 相关的
    const val curOwnJokerInfo = version4 + "joker/curOwnJokerInfo"
    const val previousJokerInfo = version4 + "joker/previousJokerInfo"
    const val previousJokerDetails = version4 + "joker/previousJokerDetails"
    const val auctionNews = version4 + "joker/auctionNews"
    const val curPokerKing = version4 + "joker/curPokerKing"
    const val pokerKingAuctionInfo = version4 + "joker/pokerKingAuctionInfo"
    const val auctionJokerLog = version4 + "joker/auctionJokerLog"
    const val auctionJoker = version4 + "joker/auctionJoker"
    const val auctionPokerList = version4 + "joker/auctionPokerList"
    const val jokerIncomeInfo = version4 + "joker/jokerIncomeInfo"//小丑牌统计

    const val moneyShop = version4 + "moneyShop/SDJBank"
    const val worker = version4 + "moneyShop/SDJBank_1562815863574"//矿工牌名单列表

    /**
     * VerifyService requests track with GET and sends verify as a form POST.
     */
    const val track = version4 + "captcha/track"//验证码
    const val verify = version4 + "captcha/verify"
}
