/*
 * Holds integer result codes as public static final int constants with no behaviour; each
 * constant's name repeats its own value, so callers compare a returned code against
 * ResultCodes.CODE_200 rather than the bare number. Because they are compile-time constants, the
 * values are copied into callers when those are compiled, so changing a value here needs the
 * callers rebuilt before it takes effect. The constants can also serve as case labels in a switch.
 * All values declared here are distinct, so such a switch gets no duplicate labels.
 */
package com.bradavan.Appeal.model.http;

/**
 * 结果码
 */
public class ResultCodes {

    /**
     * Declaration order is not numeric order; lookups go by name, so a new code can be added
     * anywhere as long as its value stays unique.
     */
    public static final int CODE_10006 = 10006;
    public static final int CODE_10007 = 10007;
    public static final int CODE_10008 = 10008;
    public static final int CODE_10009 = 10009;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;
    public static final int CODE_10013 = 10013;
    public static final int CODE_10014 = 10014;

    public static final int CODE_100001 = 100001;

    public static final int CODE_100111 = 100111;
    public static final int CODE_100151 = 100151;

    public static final int CODE_103111 = 103111;

    public static final int CODE_122012 = 122012;

    public static final int CODE_130001 = 130001;
    public static final int CODE_130002 = 130002;
    public static final int CODE_130003 = 130003;
    public static final int CODE_444888 = 444888;
    public static final int CODE_130004 = 130004;
    public static final int CODE_130005 = 130005;
    public static final int CODE_130006 = 130006;
    public static final int CODE_130007 = 130007;
    public static final int CODE_130008 = 130008;

    public static final int CODE_11144487 = 11144487;
    public static final int CODE_11888 = 11888;

    public static final int CODE_130009 = 130009;

    public static final int CODE_200 = 200;

    public static final int CODE_154543 = 154543;

    public static final int CODE_88457 = 88457;

    public static final int CODE_44584 = 44584;

    public static final int CODE_114845 = 114845;

    public static final int CODE_114846 = 114846;

    /**
     * The only negative value here, so it cannot clash with any of the positive codes.
     */
    public static final int CODE_MINUS_1 = -1;

    public static final int CODE_101010 = 101010;

    public static final int CODE_10000 = 10000;

    public static final int CODE_10001 = 10001;

    public static final int CODE_10110 = 10110;

    public static final int CODE_10111 = 10111;

    public static final int CODE_10112 = 10112;

    public static final int CODE_10113 = 10113;

    public static final int CODE_10114 = 10114;

    public static final int CODE_10115 =  10115;

    public static final int CODE_10116 = 10116;

    public static final int CODE_10117 = 10117;

    public static final int CODE_10118 = 10118;

    public static final int CODE_10119 = 10119;

    public static final int CODE_10120 = 10120;

    public static final int CODE_10121 = 10121;

    public static final int CODE_10122 = 10122;

    public static final int CODE_10123 = 10123;

    public static final int CODE_10124 = 10124;

    public static final int CODE_10125 = 10125;

    public static final int CODE_10126 = 10126;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10003 = 10003;
    public static final int CODE_10004 = 10004;
    public static final int CODE_10005 = 10005;
}
