/*
 * Builds a list of country entries, each pairing a Chinese name with its telephone calling code,
 * from a JSON literal held in the class. getSampleContactList parses that literal on every call.
 * It turns each object into a ContactItem carrying the raw name, a pinyin string computed from
 * that name, and the code, and returns them in the literal's order. Nothing is cached between
 * calls, so each call produces a fresh list.
 */
package com.lorvavel.jointoffice.module.base.countryselect.data;

import com.lorvavel.jointoffice.module.base.countryselect.model.ContactItem;
import com.lorvavel.jointoffice.module.base.countryselect.widget.ContactItemInterface;
import com.lorvavel.jointoffice.module.base.countryselect.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人数据
 */
public class ContactData {
    /**
     * The text uses single-quoted strings, which org.json's tokenizer accepts even though strict
     * JSON requires double quotes. Each id is a calling code kept as text with its leading '+', so
     * ids are not unique: '+1' alone appears on many entries, and '+7', '+44' and '+61' repeat
     * too. The first two entries prefix the name with '#1@' and '#2@' and duplicate countries that
     * are listed again later without the prefix.
     */
    static String cityJson = "{'contacts':[{'name':'#1@中国','id':'+86'}," +
            "{'name':'#2@美国','id':'+1'}," +
            "{'name':'安道尔','id':'+376'}," +
            "{'name':'阿拉伯联合酋长国','id':'+971'}," +
            "{'name':'阿富汗','id':'+93'}," +
            "{'name':'安提瓜和巴布达','id':'+1'}," +
            "{'name':'安圭拉','id':'+1'}," +
            "{'name':'阿尔巴尼亚','id':'+355'}," +
            "{'name':'亚美尼亚','id':'+374'}," +
            "{'name':'荷属安的列斯群岛','id':'+599'}," +
            "{'name':'安哥拉','id':'+244'}," +
            "{'name':'南极洲','id':'+672'}," +
            "{'name':'阿根廷','id':'+54'}," +
            "{'name':'美属萨摩亚','id':'+1'}," +
            "{'name':'奥地利','id':'+43'}," +
            "{'name':'澳大利亚','id':'+61'}," +
            "{'name':'阿鲁巴','id':'+297'}," +
            "{'name':'奥兰群岛','id':'+358'}," +
            "{'name':'阿塞拜疆','id':'+994'}," +
            "{'name':'波斯尼亚和黑塞哥维那','id':'+387'}," +
            "{'name':'巴巴多斯','id':'+1'}," +
            "{'name':'孟加拉国','id':'+880'}," +
            "{'name':'比利时','id':'+32'}," +
            "{'name':'布基纳法索','id':'+226'}," +
            "{'name':'保加利亚','id':'+359'}," +
            "{'name':'巴林','id':'+973'}," +
            "{'name':'布隆迪','id':'+257'}," +
            "{'name':'贝宁','id':'+229'}," +
            "{'name':'圣巴泰勒米','id':'+590'}," +
            "{'name':'百慕大','id':'+1'}," +
            "{'name':'文莱','id':'+673'}," +
            "{'name':'玻利维亚','id':'+591'}," +
            "{'name':'巴西','id':'+55'}," +
            "{'name':'巴哈马','id':'+1'}," +
            "{'name':'不丹','id':'+975'}," +
            "{'name':'布维特岛','id':'+226'}," +
            "{'name':'博茨瓦纳','id':'+267'}," +
            "{'name':'白俄罗斯','id':'+375'}," +
            "{'name':'伯利兹','id':'+501'}," +
            "{'name':'加拿大','id':'+1'}," +
            "{'name':'科科斯群岛','id':'+61'}," +
            "{'name':'刚果（金）','id':'+243'}," +
            "{'name':'中非共和国','id':'+236'}," +
            "{'name':'刚果（布）','id':'+242'}," +
            "{'name':'瑞士','id':'+41'}," +
            "{'name':'象牙海岸','id':'+225'}," +
            "{'name':'库克群岛','id':'+682'}," +
            "{'name':'智利','id':'+56'}," +
            "{'name':'喀麦隆','id':'+237'}," +
            "{'name':'中国','id':'+86'}," +
            "{'name':'哥伦比亚','id':'+57'}," +
            "{'name':'哥斯达黎加','id':'+506'}," +
            "{'name':'古巴','id':'+53'}," +
            "{'name':'佛得角','id':'+238'}," +
            "{'name':'圣诞岛','id':'+61'}," +
            "{'name':'塞浦路斯','id':'+357'}," +
            "{'name':'捷克共和国','id':'+420'}," +
            "{'name':'德国','id':'+49'}," +
            "{'name':'吉布提','id':'+253'}," +
            "{'name':'丹麦','id':'+45'}," +
            "{'name':'多米尼加','id':'+1'}," +
            "{'name':'多米尼加共和国','id':'+1'}," +
            "{'name':'阿尔及利亚','id':'+213'}," +
            "{'name':'厄瓜多尔','id':'+593'}," +
            "{'name':'爱沙尼亚','id':'+372'}," +
            "{'name':'埃及','id':'+20'}," +
            "{'name':'西撒哈拉','id':'+212'}," +
            "{'name':'厄立特里亚','id':'+291'}," +
            "{'name':'西班牙','id':'+34'}," +
            "{'name':'埃塞俄比亚','id':'+251'}," +
            "{'name':'芬兰','id':'+358'}," +
            "{'name':'斐济','id':'+679'}," +
            "{'name':'福克兰群岛','id':'+500'}," +
            "{'name':'密克罗尼西亚联邦','id':'+691'}," +
            "{'name':'法罗群岛','id':'+298'}," +
            "{'name':'法国','id':'+33'}," +
            "{'name':'加蓬','id':'+241'}," +
            "{'name':'英国','id':'+44'}," +
            "{'name':'格林纳达','id':'+1'}," +
            "{'name':'格鲁吉亚','id':'+995'}," +
            "{'name':'法属圭亚那','id':'+594'}," +
            "{'name':'格恩西岛','id':'+44'}," +
            "{'name':'加纳','id':'+233'}," +
            "{'name':'直布罗陀','id':'+350'}," +
            "{'name':'格陵兰','id':'+299'}," +
            "{'name':'冈比亚','id':'+220'}," +
            "{'name':'几内亚','id':'+224'}," +
            "{'name':'瓜德罗普岛','id':'+590'}," +
            "{'name':'赤道几内亚','id':'+240'}," +
            "{'name':'希腊','id':'+30'}," +
            "{'name':'南乔治亚岛和南桑威齐群岛','id':'+500'}," +
            "{'name':'危地马拉','id':'+502'}," +
            "{'name':'关岛','id':'+1'}," +
            "{'name':'几内亚比绍','id':'+245'}," +
            "{'name':'圭亚那','id':'+592'}," +
            "{'name':'中国香港特别行政区','id':'+852'}," +
            "{'name':'赫德与麦克唐纳群岛','id':'+61'}," +
            "{'name':'洪都拉斯','id':'+504'}," +
            "{'name':'克罗地亚','id':'+385'}," +
            "{'name':'海地','id':'+509'}," +
            "{'name':'匈牙利','id':'+36'}," +
            "{'name':'印度尼西亚','id':'+62'}," +
            "{'name':'爱尔兰','id':'+353'}," +
            "{'name':'以色列','id':'+972'}," +
            "{'name':'曼岛','id':'+44'}," +
            "{'name':'印度','id':'+91'}," +
            "{'name':'英属印度洋领地','id':'+246'}," +
            "{'name':'伊拉克','id':'+964'}," +
            "{'name':'伊朗','id':'+98'}," +
            "{'name':'冰岛','id':'+354'}," +
            "{'name':'意大利','id':'+39'}," +
            "{'name':'泽西岛','id':'+44'}," +
            "{'name':'牙买加','id':'+1'}," +
            "{'name':'约旦','id':'+962'}," +
            "{'name':'日本','id':'+81'}," +
            "{'name':'肯尼亚','id':'+254'}," +
            "{'name':'吉尔吉斯斯坦','id':'+996'}," +
            "{'name':'柬埔寨','id':'+855'}," +
            "{'name':'基里巴斯','id':'+686'}," +
            "{'name':'科摩罗','id':'+269'}," +
            "{'name':'圣基茨和尼维斯','id':'+1'}," +
            "{'name':'朝鲜','id':'+850'}," +
            "{'name':'韩国','id':'+82'}," +
            "{'name':'科威特','id':'+965'}," +
            "{'name':'开曼群岛','id':'+1'}," +
            "{'name':'哈萨克斯坦','id':'+7'}," +
            "{'name':'老挝人民民主共和国','id':'+856'}," +
            "{'name':'黎巴嫩','id':'+961'}," +
            "{'name':'圣卢西亚','id':'+1'}," +
            "{'name':'列支敦士登','id':'+423'}," +
            "{'name':'斯里兰卡','id':'+94'}," +
            "{'name':'利比里亚','id':'+231'}," +
            "{'name':'莱索托','id':'+266'}," +
            "{'name':'立陶宛','id':'+370'}," +
            "{'name':'卢森堡','id':'+352'}," +
            "{'name':'拉脱维亚','id':'+371'}," +
            "{'name':'利比亚','id':'+218'}," +
            "{'name':'摩洛哥','id':'+212'}," +
            "{'name':'摩纳哥','id':'+377'}," +
            "{'name':'摩尔多瓦','id':'+373'}," +
            "{'name':'黑山共和国','id':'+382'}," +
            "{'name':'圣马丁','id':'+599'}," +
            "{'name':'马达加斯加','id':'+261'}," +
            "{'name':'马绍尔群岛','id':'+692'}," +
            "{'name':'马其顿','id':'+389'}," +
            "{'name':'马里','id':'+223'}," +
            "{'name':'缅甸','id':'+95'}," +
            "{'name':'蒙古','id':'+976'}," +
            "{'name':'中国澳门特别行政区','id':'+853'}," +
            "{'name':'北马里亚纳群岛','id':'+1'}," +
            "{'name':'马提尼克群岛','id':'+596'}," +
            "{'name':'毛里塔尼亚','id':'+222'}," +
            "{'name':'蒙塞拉特群岛','id':'+1'}," +
            "{'name':'马耳他','id':'+356'}," +
            "{'name':'毛里求斯','id':'+230'}," +
            "{'name':'马尔代夫','id':'+960'}," +
            "{'name':'马拉维','id':'+265'}," +
            "{'name':'墨西哥','id':'+52'}," +
            "{'name':'马来西亚','id':'+60'}," +
            "{'name':'莫桑比克','id':'+258'}," +
            "{'name':'纳米比亚','id':'+264'}," +
            "{'name':'新喀里多尼亚','id':'+687'}," +
            "{'name':'尼日尔','id':'+227'}," +
            "{'name':'诺福克岛','id':'+672'}," +
            "{'name':'尼日利亚','id':'+234'}," +
            "{'name':'尼加拉瓜','id':'+505'}," +
            "{'name':'荷兰','id':'+31'}," +
            "{'name':'挪威','id':'+47'}," +
            "{'name':'尼泊尔','id':'+977'}," +
            "{'name':'瑙鲁','id':'+674'}," +
            "{'name':'纽埃','id':'+683'}," +
            "{'name':'新西兰','id':'+64'}," +
            "{'name':'阿曼','id':'+968'}," +
            "{'name':'巴拿马','id':'+507'}," +
            "{'name':'秘鲁','id':'+51'}," +
            "{'name':'法属波利尼西亚','id':'+689'}," +
            "{'name':'巴布亚新几内亚','id':'+675'}," +
            "{'name':'菲律宾','id':'+63'}," +
            "{'name':'巴基斯坦','id':'+92'}," +
            "{'name':'波兰','id':'+48'}," +
            "{'name':'圣皮埃尔和密克隆','id':'+508'}," +
            "{'name':'皮特凯恩','id':'+872'}," +
            "{'name':'波多黎各','id':'+1'}," +
            "{'name':'巴勒斯坦领土','id':'+970'}," +
            "{'name':'葡萄牙','id':'+351'}," +
            "{'name':'帕劳','id':'+680'}," +
            "{'name':'巴拉圭','id':'+595'}," +
            "{'name':'卡塔尔','id':'+974'}," +
            "{'name':'留尼汪','id':'+262'}," +
            "{'name':'罗马尼亚','id':'+40'}," +
            "{'name':'塞尔维亚','id':'+381'}," +
            "{'name':'俄罗斯','id':'+7'}," +
            "{'name':'卢旺达','id':'+250'}," +
            "{'name':'沙特阿拉伯','id':'+966'}," +
            "{'name':'所罗门群岛','id':'+677'}," +
            "{'name':'塞舌尔群岛','id':'+248'}," +
            "{'name':'苏丹','id':'+249'}," +
            "{'name':'瑞典','id':'+46'}," +
            "{'name':'新加坡','id':'+65'}," +
            "{'name':'圣赫勒拿','id':'+290'}," +
            "{'name':'斯洛文尼亚','id':'+386'}," +
            "{'name':'斯瓦尔巴特和扬马延','id':'+47'}," +
            "{'name':'斯洛伐克','id':'+421'}," +
            "{'name':'塞拉利昂','id':'+232'}," +
            "{'name':'圣马力诺','id':'+378'}," +
            "{'name':'塞内加尔','id':'+221'}," +
            "{'name':'索马里','id':'+252'}," +
            "{'name':'苏里南','id':'+597'}," +
            "{'name':'圣多美和普林西比','id':'+239'}," +
            "{'name':'萨尔瓦多','id':'+503'}," +
            "{'name':'叙利亚','id':'+963'}," +
            "{'name':'斯威士兰','id':'+268'}," +
            "{'name':'特克斯和凯科斯群岛','id':'+1'}," +
            "{'name':'乍得','id':'+235'}," +
            "{'name':'法属南部领土','id':'+262'}," +
            "{'name':'多哥','id':'+228'}," +
            "{'name':'泰国','id':'+66'}," +
            "{'name':'塔吉克斯坦','id':'+992'}," +
            "{'name':'托克劳','id':'+690'}," +
            "{'name':'东帝汶','id':'+670'}," +
            "{'name':'土库曼斯坦','id':'+993'}," +
            "{'name':'突尼斯','id':'+216'}," +
            "{'name':'汤加','id':'+676'}," +
            "{'name':'土耳其','id':'+90'}," +
            "{'name':'特立尼达和多巴哥','id':'+1'}," +
            "{'name':'图瓦卢','id':'+688'}," +
            "{'name':'台湾','id':'+886'}," +
            "{'name':'坦桑尼亚','id':'+255'}," +
            "{'name':'乌克兰','id':'+380'}," +
            "{'name':'乌干达','id':'+256'}," +
            "{'name':'美国边远小岛','id':'+699'}," +
            "{'name':'美国','id':'+1'}," +
            "{'name':'乌拉圭','id':'+598'}," +
            "{'name':'乌兹别克斯坦','id':'+998'}," +
            "{'name':'梵蒂冈','id':'+39066'}," +
            "{'name':'圣文森特和格林纳丁斯','id':'+1'}," +
            "{'name':'委内瑞拉','id':'+58'}," +
            "{'name':'英属维京群岛','id':'+1'}," +
            "{'name':'美属维京群岛','id':'+1'}," +
            "{'name':'越南','id':'+84'}," +
            "{'name':'瓦努阿图','id':'+678'}," +
            "{'name':'瓦利斯和富图纳','id':'+681'}," +
            "{'name':'萨摩亚','id':'+685'}," +
            "{'name':'也门','id':'+967'}," +
            "{'name':'马约特','id':'+262'}," +
            "{'name':'南非','id':'+27'}," +
            "{'name':'赞比亚','id':'+260'}," +
            "{'name':'津巴布韦','id':'+263'}]}";

    /**
     * Returns items in the same order as the array in cityJson. No sorting or deduplication
     * happens here, so a prefixed entry and the plain entry for the same country come back as two
     * separate items. The JSON parse and the pinyin conversion of every name run again on each
     * call.
     */
    public static List<ContactItemInterface> getSampleContactList() {

        // Created before the try so that whatever was added before a parse failure can still be
        // returned.
        List<ContactItemInterface> list = new ArrayList<ContactItemInterface>();

        // A single try covers the whole parse and loop, so one bad entry stops processing of every
        // entry after it.
        try {
            // Parses the entire literal at once. If the text were malformed, this would throw
            // before anything is added, and the method would return an empty list.
            JSONObject jsonObj = new JSONObject(cityJson);
            // getJSONArray throws JSONException when the key is missing or is not an array, which
            // also ends in an empty list.
            JSONArray contacts = jsonObj.getJSONArray("contacts");
            // Walks indexes in ascending order, so list position i matches array index i as long
            // as no exception cuts the loop short.
            for (int i = 0; i < contacts.length(); i++) {
                // getJSONObject throws if element i is not an object. Items already added stay in
                // the list, and the rest are skipped.
                JSONObject infoObj = contacts.getJSONObject(i);
                // getString throws if 'name' is absent. As with the other lookups, earlier entries
                // survive and later ones are dropped.
                String name = infoObj.getString("name");

                // The id is read as a string, so the '+' and long codes such as '+39066' pass
                // through unchanged instead of being treated as numbers.
                String id = infoObj.getString("id");

                // The pinyin form is computed from the full name, including any '#n@' prefix, and
                // is the second constructor argument between the raw name and the code. For
                // example, the first entry yields ContactItem('#1@中国', PinYin.getPinYin('#1@中国'),
                // '+86'), while the later plain entry yields ContactItem('中国',
                // PinYin.getPinYin('中国'), '+86').
                list.add(new ContactItem(name, PinYin.getPinYin(name),id));
            }
        } catch (JSONException e) {
            // The failure is only printed, not rethrown, so a caller cannot distinguish a complete
            // list from a truncated one except by its size.
            e.printStackTrace();
        }

        // Never null. The list may be empty or partial in the failure cases above; otherwise it
        // holds one item per array element, duplicates included.
        return list;

    }
}
