/*
 * Turns bracketed emoticon tokens from chat text into name strings. A static map is filled once
 * when the class is initialized, and it pairs each token with a name of the form emotion_..._gif.
 * getEmojiName looks up a single token in that map. Callers must already have cut the token out of
 * the surrounding text, brackets included, because the lookup is an exact whole-string match. An
 * unknown or null token gives an empty string instead of null.
 */
package com.lorvavel.jointoffice.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Emoticons {
    /**
     * The key is the full token with its square brackets, such as "[微笑]", and the value is the
     * name returned for it. The map is only written inside the static initializer below. Class
     * initialization finishes before any caller can reach getEmojiName, so every later read sees
     * all entries without extra locking.
     */
    private static Map<String, String> emojiMap = new HashMap<>();

    static {
        // Each of the 140 puts adds a distinct key, so no entry overwrites another. HashMap.put
        // keeps the last value, so adding a token that is already present would silently replace
        // its earlier name. Keys are matched character for character: "[微笑]" is found, but "微笑" or
        // "[ 微笑]" misses and falls through to the empty result.
        emojiMap.put("[微笑]", "emotion_weixiao_gif");
        emojiMap.put("[撇嘴]", "emotion_biezui_gif");
        emojiMap.put("[色]", "emotion_se_gif");
        emojiMap.put("[发呆]", "emotion_fadai_gif");
        emojiMap.put("[得意]", "emotion_deyi_gif");
        emojiMap.put("[流泪]", "emotion_liulei_gif");
        emojiMap.put("[害羞]", "emotion_haixiu_gif");
        emojiMap.put("[闭嘴]", "emotion_bizui_gif");
        emojiMap.put("[睡]", "emotion_shui_gif");
        emojiMap.put("[大哭]", "emotion_daku_gif");
        emojiMap.put("[尴尬]", "emotion_ganga_gif");
        emojiMap.put("[发怒]", "emotion_fanu_gif");
        emojiMap.put("[调皮]", "emotion_tiaopi_gif");
        emojiMap.put("[呲牙]", "emotion_ciya_gif");
        emojiMap.put("[惊讶]", "emotion_jingya_gif");
        emojiMap.put("[难过]", "emotion_nanguo_gif");
        emojiMap.put("[酷]", "emotion_ku_gif");
        emojiMap.put("[冷汗]", "emotion_lenghan_gif");
        emojiMap.put("[抓狂]", "emotion_zhuakuang_gif");
        emojiMap.put("[吐]", "emotion_tu_gif");
        emojiMap.put("[偷笑]", "emotion_touxiao_gif");
        emojiMap.put("[可爱]", "emotion_keai_gif");
        emojiMap.put("[白眼]", "emotion_baiyan_gif");
        emojiMap.put("[傲慢]", "emotion_aoman_gif");
        emojiMap.put("[饥饿]", "emotion_jie_gif");
        emojiMap.put("[困]", "emotion_kun_gif");
        emojiMap.put("[惊恐]", "emotion_jingkong_gif");
        emojiMap.put("[流汗]", "emotion_liuhan_gif");
        emojiMap.put("[憨笑]", "emotion_hanxiao_gif");
        emojiMap.put("[大兵]", "emotion_dabing_gif");
        emojiMap.put("[奋斗]", "emotion_fendou_gif");
        emojiMap.put("[咒骂]", "emotion_zouma_gif");
        emojiMap.put("[疑问]", "emotion_yiwen_gif");
        emojiMap.put("[嘘]", "emotion_xu_gif");
        emojiMap.put("[晕]", "emotion_yun_gif");
        emojiMap.put("[折磨]", "emotion_fakuang_gif");
        emojiMap.put("[衰]", "emotion_shuai_gif");
        emojiMap.put("[骷髅]", "emotion_kulou_gif");
        emojiMap.put("[敲打]", "emotion_qiaoda_gif");
        emojiMap.put("[再见]", "emotion_zaijian_gif");
        emojiMap.put("[擦汗]", "emotion_cahan_gif");
        emojiMap.put("[抠鼻]", "emotion_koubi_gif");
        emojiMap.put("[鼓掌]", "emotion_guzhang_gif");
        emojiMap.put("[糗大了]", "emotion_qiudale_gif");
        emojiMap.put("[坏笑]", "emotion_huaixiao_gif");
        // Mirrored tokens such as the left and right variants are separate keys with separate
        // names. A lookup never folds one into the other.
        emojiMap.put("[左哼哼]", "emotion_zuohengheng_gif");
        emojiMap.put("[右哼哼]", "emotion_youhengheng_gif");
        emojiMap.put("[哈欠]", "emotion_haqian_gif");
        emojiMap.put("[鄙视]", "emotion_bishi_gif");
        emojiMap.put("[委屈]", "emotion_weiqu_gif");
        emojiMap.put("[快哭了]", "emotion_kuaikule_gif");
        emojiMap.put("[阴险]", "emotion_yingxian_gif");
        emojiMap.put("[亲亲]", "emotion_qinqin_gif");
        emojiMap.put("[吓]", "emotion_xia_gif");
        emojiMap.put("[可怜]", "emotion_kelian_gif");
        emojiMap.put("[菜刀]", "emotion_caidao_gif");
        emojiMap.put("[西瓜]", "emotion_xigua_gif");
        emojiMap.put("[啤酒]", "emotion_pijiu_gif");
        emojiMap.put("[篮球]", "emotion_lanqiu_gif");
        emojiMap.put("[乒乓]", "emotion_pingpang_gif");
        emojiMap.put("[咖啡]", "emotion_kafei_gif");
        emojiMap.put("[饭]", "emotion_fan_gif");
        emojiMap.put("[猪头]", "emotion_zhutou_gif");
        emojiMap.put("[玫瑰]", "emotion_meigui_gif");
        emojiMap.put("[凋谢]", "emotion_diaoxie_gif");
        emojiMap.put("[示爱]", "emotion_shiai_gif");
        emojiMap.put("[爱心]", "emotion_aixin_gif");
        emojiMap.put("[心碎]", "emotion_xinsui_gif");
        emojiMap.put("[蛋糕]", "emotion_dangao_gif");
        emojiMap.put("[闪电]", "emotion_shandian_gif");
        emojiMap.put("[炸弹]", "emotion_zhadan_gif");
        emojiMap.put("[刀]", "emotion_dao_gif");
        emojiMap.put("[足球]", "emotion_zhuqiu_gif");
        emojiMap.put("[瓢虫]", "emotion_pachong_gif");
        emojiMap.put("[便便]", "emotion_bianbian_gif");
        emojiMap.put("[月亮]", "emotion_yueliang_gif");
        emojiMap.put("[太阳]", "emotion_taiyang_gif");
        emojiMap.put("[礼物]", "emotion_liwu_gif");
        emojiMap.put("[拥抱]", "emotion_baobao_gif");
        emojiMap.put("[强]", "emotion_qiang_gif");
        emojiMap.put("[弱]", "emotion_ruo_gif");
        emojiMap.put("[握手]", "emotion_woshou_gif");
        emojiMap.put("[胜利]", "emotion_shengli_gif");
        emojiMap.put("[抱拳]", "emotion_baoquan_gif");
        emojiMap.put("[勾引]", "emotion_gouying_gif");
        emojiMap.put("[拳头]", "emotion_quantou_gif");
        emojiMap.put("[差劲]", "emotion_chajing_gif");
        emojiMap.put("[爱你]", "emotion_aini_gif");
        // These two Latin-letter tokens are upper case, and HashMap lookups are case-sensitive. So
        // "[ok]" or "[No]" finds nothing, and getEmojiName returns an empty string.
        emojiMap.put("[NO]", "emotion_no_gif");
        emojiMap.put("[OK]", "emotion_ok_gif");
        emojiMap.put("[爱情]", "emotion_aiqing_gif");
        emojiMap.put("[飞吻]", "emotion_feiwen_gif");
        emojiMap.put("[跳跳]", "emotion_tiaotiao_gif");
        emojiMap.put("[发抖]", "emotion_fadou_gif");
        emojiMap.put("[怄火]", "emotion_ouhuo_gif");
        emojiMap.put("[转圈]", "emotion_zhuanquan_gif");
        emojiMap.put("[磕头]", "emotion_ketou_gif");
        emojiMap.put("[回头]", "emotion_huitou_gif");
        emojiMap.put("[跳绳]", "emotion_tiaosheng_gif");
        emojiMap.put("[挥手]", "emotion_huishou_gif");
        emojiMap.put("[激动]", "emotion_jidong_gif");
        emojiMap.put("[街舞]", "emotion_jiewu_gif");
        emojiMap.put("[献吻]", "emotion_xianwen_gif");
        emojiMap.put("[左太极]", "emotion_zuotaiji_gif");
        emojiMap.put("[右太极]", "emotion_youtaiji_gif");
        emojiMap.put("[双喜]", "emotion_shuangxi_gif");
        emojiMap.put("[鞭炮]", "emotion_bianpao_gif");
        emojiMap.put("[灯笼]", "emotion_denglong_gif");
        emojiMap.put("[发财]", "emotion_facai_gif");
        // This key keeps its capital letter while the name uses lower case. The token must match
        // the key exactly as written here.
        emojiMap.put("[K歌]", "emotion_kge_gif");
        emojiMap.put("[购物]", "emotion_gouwu_gif");
        emojiMap.put("[邮件]", "emotion_youjian_gif");
        emojiMap.put("[帅]", "emotion_dashuai_gif");
        emojiMap.put("[喝彩]", "emotion_hecai_gif");
        emojiMap.put("[祈祷]", "emotion_qidao_gif");
        emojiMap.put("[爆筋]", "emotion_baojing_gif");
        emojiMap.put("[棒棒糖]", "emotion_bangbangtang_gif");
        emojiMap.put("[喝奶]", "emotion_henai_gif");
        emojiMap.put("[下面]", "emotion_xiamian_gif");
        emojiMap.put("[香蕉]", "emotion_xiangjiao_gif");
        emojiMap.put("[飞机]", "emotion_feiji_gif");
        emojiMap.put("[开车]", "emotion_kaiche_gif");
        emojiMap.put("[左车头]", "emotion_zuochetou_gif");
        emojiMap.put("[车厢]", "emotion_chexiang_gif");
        emojiMap.put("[右车头]", "emotion_youchexiang_gif");
        emojiMap.put("[多云]", "emotion_duoyun_gif");
        emojiMap.put("[下雨]", "emotion_xiayu_gif");
        emojiMap.put("[钞票]", "emotion_chaopiao_gif");
        emojiMap.put("[熊猫]", "emotion_xiongmao_gif");
        emojiMap.put("[灯泡]", "emotion_dengpao_gif");
        emojiMap.put("[风车]", "emotion_fengche_gif");
        emojiMap.put("[闹钟]", "emotion_naozhong_gif");
        emojiMap.put("[打伞]", "emotion_dashan_gif");
        emojiMap.put("[彩球]", "emotion_caiqiu_gif");
        emojiMap.put("[钻戒]", "emotion_zhuanjie_gif");
        emojiMap.put("[沙发]", "emotion_shafa_gif");
        emojiMap.put("[纸巾]", "emotion_zhijing_gif");
        emojiMap.put("[药]", "emotion_yao_gif");
        emojiMap.put("[手枪]", "emotion_shouqiang_gif");
        emojiMap.put("[青蛙]", "emotion_qingwa_gif");
    }

    /**
     * Returns the mapped name for one exact token, and the result is never null. For example,
     * "[OK]" gives "emotion_ok_gif". "[ok]" misses the map, get returns null, and the method
     * returns "". A null argument also makes get return null, because no null key was stored, so
     * it too gives "".
     */
    public static String getEmojiName(String emojiText) {
        String emojiName = emojiMap.get(emojiText);
        // No stored value is empty, so this branch runs only on a map miss. It turns that null
        // into "" so callers need no null check.
        if (TextUtils.isEmpty(emojiName)) {
            emojiName = "";
        }
        return emojiName;
    }
}
