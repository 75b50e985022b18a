/*
 * Holds one int constant per name, numbered consecutively from 0 for _all through 87 for vertical,
 * 88 ids in all, with no value repeated. The numbers follow the sort order of the names rather
 * than any meaning. _all comes first, then the lowercase names from addres to vertical in
 * character order, so adding or removing a name renumbers every name after it. Code should refer
 * to these ids through the constants, never through the literal numbers.
 */
package com.dalvorio.sdjandroid;

public class BR {
  public static final int _all = 0;

  public static final int addres = 1;

  public static final int after = 2;

  public static final int avatar = 3;

  public static final int bean = 4;

  public static final int bf = 5;

  public static final int bh = 6;

  public static final int btnStaus = 7;

  public static final int chickWarehouse = 8;

  public static final int clickable = 9;

  public static final int color = 10;

  /**
   * cur_card_num sorts before currentCountString because the underscore character is lower than
   * the letter r, which is why it takes 11 and the current names start at 12.
   */
  public static final int cur_card_num = 11;

  public static final int currentCountString = 12;

  public static final int currentFTcount = 13;

  public static final int currentPage = 14;

  public static final int currentSelect = 15;

  public static final int currentSsg = 16;

  public static final int data = 17;

  public static final int databean = 18;

  public static final int details = 19;

  public static final int ed = 20;

  public static final int eggsWarehouse = 21;

  public static final int empty = 22;

  public static final int enable = 23;

  public static final int face = 24;

  public static final int first = 25;

  public static final int goods = 26;

  public static final int goods_name = 27;

  /**
   * handelers, handler and handlers are three separate names with three separate ids, 28, 29 and
   * 30, and each is matched only by its exact spelling.
   */
  public static final int handelers = 28;

  public static final int handler = 29;

  public static final int handlers = 30;

  public static final int icon = 31;

  public static final int info = 32;

  public static final int isCard = 33;

  public static final int isSuite = 34;

  public static final int item = 35;

  public static final int itemInfo = 36;

  public static final int key = 37;

  public static final int leftTitle = 38;

  public static final int level = 39;

  public static final int levelInfo = 40;

  public static final int link = 41;

  public static final int listener = 42;

  public static final int master = 43;

  public static final int mentor = 44;

  public static final int message = 45;

  public static final int millis = 46;

  public static final int name = 47;

  public static final int no = 48;

  public static final int nullMessage = 49;

  public static final int num = 50;

  public static final int onClick = 51;

  public static final int original = 52;

  public static final int page = 53;

  public static final int poolInfo = 54;

  public static final int price = 55;

  public static final int profile = 56;

  public static final int profit = 57;

  public static final int qty = 58;

  public static final int require = 59;

  public static final int res = 60;

  public static final int rightTitle = 61;

  public static final int rightTv = 62;

  public static final int router = 63;

  public static final int second = 64;

  public static final int select = 65;

  public static final int sellvalue = 66;

  public static final int single_card_num = 67;

  public static final int sortType = 68;

  public static final int status = 69;

  public static final int storeInfo = 70;

  public static final int storename = 71;

  public static final int team = 72;

  public static final int third = 73;

  public static final int time = 74;

  public static final int timeInfo = 75;

  public static final int tips = 76;

  public static final int title = 77;

  public static final int totalPage = 78;

  public static final int totalPrice = 79;

  /**
   * totalPrice (79) comes before totalPriceString (80) because a name sorts before any longer name
   * it is a prefix of; goods and goods_name, 26 and 27, follow the same rule.
   */
  public static final int totalPriceString = 80;

  public static final int tradeMoney = 81;

  public static final int type = 82;

  public static final int url = 83;

  public static final int user = 84;

  public static final int value = 85;

  public static final int velua = 86;

  public static final int vertical = 87;
}
