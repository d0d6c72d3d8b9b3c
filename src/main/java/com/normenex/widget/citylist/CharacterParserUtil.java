/*
 * Maps Chinese characters to pinyin by encoding each one in GB2312 and searching a sorted table of
 * code boundaries, with a short list of place-name readings checked first. getSelling walks a
 * string one char at a time and joins what convert returns, while convert examines only the first
 * char of its argument. CODES and SPELLS are parallel arrays, so an entry added to one needs its
 * partner at the same index in the other. CODES must also stay ascending for the binary search to
 * work.
 */
package com.normenex.widget.citylist;

import java.io.UnsupportedEncodingException;

/**
 * Turns Chinese text into pinyin without tones, e.g. "北京" into "beijing". Characters of the
 * GB2312 level-1 set (the 3755 common hanzi, stored in pinyin order) are looked up in a table
 * giving the GB2312 code where each reading starts; any other character is kept as it is. A few
 * characters take the reading they have in city names (重庆, 长沙, 厦门, 成都, 深圳) instead.
 */
public class CharacterParserUtil {

    /**
     * First GB2312 code (high byte << 8 | low byte) of each run of level-1 characters sharing a
     * reading, ascending; SPELLS holds the reading of the run at the same index.
     */
    private static final int[] CODES = {
            0xB0A1, 0xB0A3, 0xB0B0, 0xB0B9, 0xB0BC, 0xB0C5, 0xB0D7, 0xB0DF, 0xB0EE, 0xB0FA,
            0xB0FE, 0xB1A1, 0xB1AD, 0xB1BC, 0xB1C0, 0xB1C6, 0xB1D9, 0xB1DA, 0xB1DE, 0xB1EA,
            0xB1EE, 0xB1F2, 0xB1F8, 0xB2A3, 0xB2B4, 0xB2B5, 0xB2B6, 0xB2B7, 0xB2B8, 0xB2C1,
            0xB2C2, 0xB2CD, 0xB2D4, 0xB2D9, 0xB2DE, 0xB2E3, 0xB2E5, 0xB2F0, 0xB2F3, 0xB2F4,
            0xB2F5, 0xB2FD, 0xB3A4, 0xB3A5, 0xB3AC, 0xB3B5, 0xB3BB, 0xB3C5, 0xB3D4, 0xB3D7,
            0xB3D8, 0xB3E4, 0xB3E9, 0xB3F5, 0xB4A7, 0xB4A8, 0xB4AF, 0xB4B5, 0xB4BA, 0xB4C1,
            0xB4C3, 0xB4CF, 0xB4D5, 0xB4D6, 0xB4DA, 0xB4DD, 0xB4E5, 0xB4E8, 0xB4EE, 0xB4F4,
            0xB5A2, 0xB5B1, 0xB5B6, 0xB5C2, 0xB5C5, 0xB5CC, 0xB5D8, 0xB5D9, 0xB5DF, 0xB5EF,
            0xB5F8, 0xB6A1, 0xB6AA, 0xB6AB, 0xB6B5, 0xB6BD, 0xB6CB, 0xB6D1, 0xB6D5, 0xB6DE,
            0xB6EA, 0xB6F7, 0xB6F8, 0xB7A2, 0xB7AA, 0xB7BB, 0xB7C6, 0xB7D2, 0xB7E1, 0xB7F0,
            0xB7F1, 0xB7F2, 0xB8AC, 0xB8AD, 0xB8C1, 0xB8C3, 0xB8C9, 0xB8D4, 0xB8DD, 0xB8E7,
            0xB8F2, 0xB8F3, 0xB8F8, 0xB8F9, 0xB8FB, 0xB9A4, 0xB9B3, 0xB9BC, 0xB9CE, 0xB9D4,
            0xB9D7, 0xB9E2, 0xB9E5, 0xB9F5, 0xB9F8, 0xB9FE, 0xBAA1, 0xBAA8, 0xBABB, 0xBABE,
            0xBAC7, 0xBAD1, 0xBAD2, 0xBAD9, 0xBADB, 0xBADF, 0xBAE4, 0xBAED, 0xBAF4, 0xBBA8,
            0xBBB1, 0xBBB6, 0xBBB9, 0xBBBA, 0xBBC4, 0xBBD2, 0xBBE7, 0xBBED, 0xBBF7, 0xBCCE,
            0xBCDF, 0xBCF7, 0xBCF8, 0xBDA9, 0xBDB6, 0xBDC0, 0xBDC1, 0xBDD2, 0xBDDB, 0xBDDC,
            0xBDE5, 0xBDE6, 0xBDED, 0xBEA3, 0xBEBC, 0xBEBE, 0xBECF, 0xBEE8, 0xBEEF, 0xBEF9,
            0xBFA6, 0xBFA9, 0xBFAA, 0xBFAF, 0xBFB5, 0xBFBC, 0xBFC0, 0xBFC8, 0xBFC9, 0xBFCF,
            0xBFD3, 0xBFD5, 0xBFD9, 0xBFDD, 0xBFE4, 0xBFE9, 0xBFED, 0xBFEF, 0xBFF7, 0xBFFE,
            0xC0A1, 0xC0A4, 0xC0A8, 0xC0AC, 0xC0B3, 0xC0B6, 0xC0C5, 0xC0CC, 0xC0D5, 0xC0D6,
            0xC0D7, 0xC0DF, 0xC0E0, 0xC0E2, 0xC0E5, 0xC1A9, 0xC1AA, 0xC1B8, 0xC1C3, 0xC1CA,
            0xC1CB, 0xC1CC, 0xC1D0, 0xC1D5, 0xC1E1, 0xC1EF, 0xC1FA, 0xC2A5, 0xC2AB, 0xC2CD,
            0xC2D3, 0xC2D5, 0xC2DC, 0xC2E8, 0xC2F1, 0xC2F7, 0xC3A2, 0xC3A8, 0xC3B4, 0xC3B5,
            0xC3C5, 0xC3C8, 0xC3D0, 0xC3DE, 0xC3E7, 0xC3EF, 0xC3F1, 0xC3F7, 0xC3FD, 0xC3FE,
            0xC4B1, 0xC4B4, 0xC4C3, 0xC4CA, 0xC4CF, 0xC4D2, 0xC4D3, 0xC4D8, 0xC4D9, 0xC4DB,
            0xC4DC, 0xC4DD, 0xC4E8, 0xC4EF, 0xC4F1, 0xC4F3, 0xC4FA, 0xC4FB, 0xC5A3, 0xC5A7,
            0xC5AB, 0xC5AF, 0xC5B0, 0xC5B2, 0xC5B6, 0xC5B7, 0xC5BE, 0xC5C4, 0xC5CA, 0xC5D2,
            0xC5D7, 0xC5DE, 0xC5E7, 0xC5E9, 0xC5F7, 0xC6AA, 0xC6AE, 0xC6B2, 0xC6B4, 0xC6B9,
            0xC6C2, 0xC6CA, 0xC6CB, 0xC6D2, 0xC6D3, 0xC6DA, 0xC6FE, 0xC7A3, 0xC7B9, 0xC7C1,
            0xC7D0, 0xC7D1, 0xC7D2, 0xC7D5, 0xC7E0, 0xC7ED, 0xC7EF, 0xC7F7, 0xC8A6, 0xC8B1,
            0xC8B2, 0xC8B3, 0xC8B9, 0xC8BB, 0xC8BF, 0xC8C4, 0xC8C7, 0xC8C9, 0xC8D3, 0xC8D5,
            0xC8D6, 0xC8E0, 0xC8E3, 0xC8ED, 0xC8EF, 0xC8F2, 0xC8F4, 0xC8F6, 0xC8F9, 0xC8FD,
            0xC9A3, 0xC9A6, 0xC9AA, 0xC9AD, 0xC9AE, 0xC9AF, 0xC9B8, 0xC9BA, 0xC9CA, 0xC9D2,
            0xC9DD, 0xC9E9, 0xC9F9, 0xCAA6, 0xCAB2, 0xCAB3, 0xCAD5, 0xCADF, 0xCBA2, 0xCBA4,
            0xCBA8, 0xCBAA, 0xCBAD, 0xCBAE, 0xCBB1, 0xCBB5, 0xCBB9, 0xCBC5, 0xCBC6, 0xCBC7,
            0xCBC9, 0xCBD1, 0xCBD5, 0xCBE1, 0xCBE4, 0xCBEF, 0xCBF2, 0xCBFA, 0xCCA5, 0xCCAE,
            0xCCC0, 0xCCCD, 0xCCD8, 0xCCD9, 0xCCDD, 0xCCEC, 0xCCF4, 0xCCF9, 0xCCFC, 0xCDA8,
            0xCDB5, 0xCDB9, 0xCDC4, 0xCDC6, 0xCDCC, 0xCDCF, 0xCDD8, 0xCDD9, 0xCDDA, 0xCDE1,
            0xCDE3, 0xCDF4, 0xCDFE, 0xCEC1, 0xCECB, 0xCECE, 0xCED7, 0xCEF4, 0xCFB9, 0xCFC3,
            0xCFC4, 0xCFC6, 0xCFE0, 0xCFF4, 0xCFF7, 0xCFF8, 0xD0A8, 0xD0BD, 0xD0C7, 0xD0D6,
            0xD0DD, 0xD0E6, 0xD0F3, 0xD0F4, 0xD0F9, 0xD1A5, 0xD1AB, 0xD1B9, 0xD1C9, 0xD1EA,
            0xD1FB, 0xD2AC, 0xD2BB, 0xD2F0, 0xD3A2, 0xD3B4, 0xD3B5, 0xD3C4, 0xD3D8, 0xD3F5,
            0xD3F6, 0xD4A7, 0xD4BB, 0xD4BF, 0xD4C0, 0xD4C5, 0xD4D1, 0xD4D4, 0xD4DB, 0xD4DF,
            0xD4E2, 0xD4F0, 0xD4F4, 0xD4F5, 0xD4F6, 0xD4F8, 0xD4F9, 0xD4FA, 0xD4FE, 0xD5A1,
            0xD5A6, 0xD5A7, 0xD5AA, 0xD5B0, 0xD5B7, 0xD5B8, 0xD5C1, 0xD5D0, 0xD5DA, 0xD5E4,
            0xD5F4, 0xD6A5, 0xD6D0, 0xD6DB, 0xD6E9, 0xD6F8, 0xD6F9, 0xD7A5, 0xD7A6, 0xD7A7,
            0xD7A8, 0xD7AE, 0xD7B5, 0xD7B6, 0xD7BB, 0xD7BD, 0xD7C1, 0xD7C2, 0xD7C5, 0xD7C6,
            0xD7C8, 0xD7D7, 0xD7DE, 0xD7E2, 0xD7EA, 0xD7EC, 0xD7F0, 0xD7F2, 0xD7F5, 0xD7F6
    };

    /**
     * Read together with CODES by index: the search finds an index in CODES and returns the string
     * at that index here. A reading can appear at several indexes because separate runs share it.
     */
    private static final String[] SPELLS = {
            "a", "ai", "an", "ang", "ao", "ba", "bai", "ban", "bang", "bao",
            "bo", "bao", "bei", "ben", "beng", "bi", "pi", "bi", "bian", "biao",
            "bie", "bin", "bing", "bo", "po", "bo", "bu", "bo", "bu", "ca",
            "cai", "can", "cang", "cao", "ce", "ceng", "cha", "chai", "chan", "can",
            "chan", "chang", "zhang", "chang", "chao", "che", "chen", "cheng", "chi", "shi",
            "chi", "chong", "chou", "chu", "chuai", "chuan", "chuang", "chui", "chun", "chuo",
            "ci", "cong", "cou", "cu", "cuan", "cui", "cun", "cuo", "da", "dai",
            "dan", "dang", "dao", "de", "deng", "di", "de", "di", "dian", "diao",
            "die", "ding", "diu", "dong", "dou", "du", "duan", "dui", "dun", "duo",
            "e", "en", "er", "fa", "fan", "fang", "fei", "fen", "feng", "fu",
            "fou", "fu", "pu", "fu", "ga", "gai", "gan", "gang", "gao", "ge",
            "ha", "ge", "gei", "gen", "geng", "gong", "gou", "gu", "gua", "guai",
            "guan", "guang", "gui", "gun", "guo", "ha", "hai", "han", "hang", "hao",
            "he", "hao", "he", "hei", "hen", "heng", "hong", "hou", "hu", "hua",
            "huai", "huan", "hai", "huan", "huang", "hui", "hun", "huo", "ji", "jia",
            "jian", "kan", "jian", "jiang", "jiao", "jue", "jiao", "jie", "ju", "jie",
            "ji", "jie", "jin", "jing", "jiong", "jiu", "ju", "juan", "jue", "jun",
            "ka", "ge", "kai", "kan", "kang", "kao", "ke", "hai", "ke", "ken",
            "keng", "kong", "kou", "ku", "kua", "kuai", "kuan", "kuang", "kui", "gui",
            "kui", "kun", "kuo", "la", "lai", "lan", "lang", "lao", "lei", "le",
            "lei", "le", "lei", "leng", "li", "lia", "lian", "liang", "liao", "lao",
            "le", "liao", "lie", "lin", "ling", "liu", "long", "lou", "lu", "luan",
            "lue", "lun", "luo", "ma", "mai", "man", "mang", "mao", "me", "mei",
            "men", "meng", "mi", "mian", "miao", "mie", "min", "ming", "miu", "mo",
            "mou", "mu", "na", "nai", "nan", "nang", "nao", "ne", "nei", "nen",
            "neng", "ni", "nian", "niang", "niao", "nie", "nin", "ning", "niu", "nong",
            "nu", "nuan", "nue", "nuo", "o", "ou", "pa", "pai", "pan", "pang",
            "pao", "pei", "pen", "peng", "pi", "pian", "piao", "pie", "pin", "ping",
            "po", "pou", "pu", "bu", "pu", "qi", "qia", "qian", "qiang", "qiao",
            "qie", "jia", "qie", "qin", "qing", "qiong", "qiu", "qu", "quan", "que",
            "gui", "que", "qun", "ran", "rang", "rao", "re", "ren", "reng", "ri",
            "rong", "rou", "ru", "ruan", "rui", "run", "ruo", "sa", "sai", "san",
            "sang", "sao", "se", "sen", "seng", "sha", "shai", "shan", "shang", "shao",
            "she", "shen", "sheng", "shi", "shen", "shi", "shou", "shu", "shua", "shuai",
            "shuan", "shuang", "shei", "shui", "shun", "shuo", "si", "ci", "shi", "si",
            "song", "sou", "su", "suan", "sui", "sun", "suo", "ta", "tai", "tan",
            "tang", "tao", "te", "teng", "ti", "tian", "tiao", "tie", "ting", "tong",
            "tou", "tu", "tuan", "tui", "tun", "tuo", "ta", "tuo", "wa", "wai",
            "wan", "wang", "wei", "wen", "weng", "wo", "wu", "xi", "xia", "sha",
            "xia", "xian", "xiang", "xiao", "xue", "xiao", "xie", "xin", "xing", "xiong",
            "xiu", "xu", "chu", "xu", "xuan", "xue", "xun", "ya", "yan", "yang",
            "yao", "ye", "yi", "yin", "ying", "yo", "yong", "you", "yu", "xu",
            "yu", "yuan", "yue", "yao", "yue", "yun", "za", "zai", "zan", "zang",
            "zao", "ze", "zei", "zen", "zeng", "ceng", "zeng", "zha", "ya", "zha",
            "za", "zha", "zhai", "zhan", "nian", "zhan", "zhang", "zhao", "zhe", "zhen",
            "zheng", "zhi", "zhong", "zhou", "zhu", "zhe", "zhu", "zhua", "zhao", "zhuai",
            "zhuan", "zhuang", "chui", "zhui", "zhun", "zhuo", "zuo", "zhuo", "zhe", "zhuo",
            "zi", "zong", "zou", "zu", "zuan", "zui", "zun", "zuo", "zha", "zuo"
    };

    /**
     * Characters whose reading in city names differs from the table's, and those readings.
     */
    private static final String PLACE_NAME_CHARS = "重长厦都圳";
    /**
     * Parallel to PLACE_NAME_CHARS: a char's index there picks the reading here.
     */
    private static final String[] PLACE_NAME_SPELLS = {"chong", "chang", "xia", "du", "zhen"};

    /**
     * First code after the level-1 hanzi.
     */
    private static final int LEVEL1_END = 0xD7FA;

    /**
     * The pinyin of one character, or the character itself when it is not a level-1 hanzi.
     */
    public String convert(String chs) {
        // null and empty input are returned unchanged, so convert(null) is null while
        // getSelling(null) is the empty string.
        if (chs == null || chs.length() == 0) {
            return chs;
        }
        // Checked before the table, so these readings win over the GB2312 lookup for the same
        // character wherever it appears, not only inside place names.
        int placeName = PLACE_NAME_CHARS.indexOf(chs.charAt(0));
        if (placeName >= 0) {
            return PLACE_NAME_SPELLS[placeName];
        }
        byte[] bytes;
        try {
            // substring(0, 1) keeps any later chars out of the encoding. If the runtime has no
            // GB2312 charset, the input comes back unchanged.
            bytes = chs.substring(0, 1).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return chs;
        }
        // Anything that does not encode to exactly two bytes, such as ASCII letters and digits, is
        // returned unchanged.
        if (bytes.length != 2) {
            return chs;
        }
        // Each byte is masked to 0..255 before shifting because Java bytes are signed. Without the
        // mask, a high byte of -1 would sign-extend and give a negative code.
        int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
        // Codes below the first run, or from LEVEL1_END on (such as the less common hanzi after
        // the level-1 set), fall outside the table and are kept as they are.
        if (code < CODES[0] || code >= LEVEL1_END) {
            return chs;
        }
        // Finds the last index whose start code is at most code, which is the run holding the
        // character. The range check above guarantees that such an index exists.
        int low = 0;
        int high = CODES.length - 1;
        while (low < high) {
            // mid rounds up so that low = mid always moves forward; rounding down would loop
            // forever once high is low + 1. With example starts {10, 20, 30} and code 25: mid 1
            // holds 20 <= 25, so low = 1. Then mid 2 holds 30 > 25, so high = 1, and index 1 is
            // returned.
            int mid = (low + high + 1) >>> 1;
            if (CODES[mid] <= code) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        // low equals high here and indexes the matching SPELLS entry.
        return SPELLS[low];
    }

    /**
     * The pinyin of every character of chs joined together; characters without a reading stay
     * as they are.
     */
    public String getSelling(String chs) {
        // null yields an empty string rather than null.
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // One char at a time, so the result has no separators between syllables, and chars that
        // have no reading stay in their place among the pinyin.
        for (int i = 0; i < chs.length(); i++) {
            buffer.append(convert(chs.substring(i, i + 1)));
        }
        return buffer.toString();
    }
}
