/*
 * Part of the office-server stand-in: the endpoints of module/login/model/LoginAPI (Verification/*):
 * password and SMS-code login, SMS codes, register, reset password, report loss, change the bound
 * phone, the device report and the update check. Requests are the login beam *Para classes.
 */
package officeserver;

import com.google.gson.JsonObject;

import static officeserver.Store.flag;

public class LoginApiHandler implements ApiHandler {
    private final Store store = Store.get();

    @Override
    public void register(OfficeServer server) {
        server.open("Verification/GetBanBen", call -> store.object("version"));
        server.open("Verification/SendVerificationCode", this::sendRegisterCode);
        server.open("Verification/YanZhengMa", this::checkCode);
        server.open("Verification/Register", this::registerMember);
        server.open("Verification/SendDengluCode", this::sendLoginCode);
        server.open("Verification/YanZhengMaLogin", this::codeLogin);
        server.open("Verification/Login", this::login);
        server.open("Verification/GengGaiMiMa", this::resetPassword);
        server.open("Verification/GuaShi", this::reportLoss);
        // MyAPI's logout calls this path too: it is answered here only
        server.post("Verification/SengModel", this::device);
        server.post("Verification/GengGaiBangDingShouJiHao", this::changePhone);
    }

    /** RegisterPara(mobile, DiQuCode): a code for a phone not yet registered (register, new bound phone). */
    private Object sendRegisterCode(Call call) {
        String phone = call.str("mobile");
        if (store.memberByPhone(phone) != null) {
            return flag(false, "该手机号已注册");
        }
        store.sendCode(phone);
        return flag(true, "验证码已发送");
    }

    /** VerificationCodePara(mobile, diQuCode): a code for a registered phone (code login, forgotten password, report loss). */
    private Object sendLoginCode(Call call) {
        String phone = call.str("mobile");
        if (store.memberByPhone(phone) == null) {
            return flag(false, "该手机号未注册");
        }
        store.sendCode(phone);
        return flag(true, "验证码已发送");
    }

    /** RegisterFillinPara(loginname, code) */
    private Object checkCode(Call call) {
        return store.checkCode(call.str("loginname"), call.str("code")) ? flag(true, "验证成功") : flag(false, "验证码错误");
    }

    /** SetPasswordPara(loginname, loginpwd), after the phone's code was checked */
    private Object registerMember(Call call) {
        String phone = call.str("loginname");
        if (store.memberByPhone(phone) != null) {
            return flag(false, "该手机号已注册");
        }
        if (!store.takeVerified(phone)) {
            return flag(false, "请先验证手机号");
        }
        JsonObject member = new JsonObject();
        member.addProperty("memberid", store.newId());
        member.addProperty("name", phone);
        member.addProperty("mobile", phone);
        member.addProperty("password", call.str("loginpwd"));
        member.addProperty("lost", false);
        for (String empty : new String[]{"jobName", "gender", "phone", "mail", "zhubumen", "fubumen", "huiBaoDuiXiang", "weChat", "qq", "gongZuoJieShao"}) {
            member.addProperty(empty, "");
        }
        store.avatar(member);
        store.table("members").add(member);
        return flag(true, "注册成功");
    }

    /** LoginPara(loginname, loginpwd) → LoginBean; a lost account answers shiFouGuaShi. */
    private Object login(Call call) {
        JsonObject member = store.memberByPhone(call.str("loginname"));
        if (member == null || !Store.text(member, "password").equals(call.str("loginpwd"))) {
            return flag(false, "手机号或密码错误");
        }
        if ("true".equals(Store.text(member, "lost"))) {
            JsonObject reply = flag(false, "该账号已挂失");
            reply.addProperty("shiFouGuaShi", true);
            return reply;
        }
        return signedIn(member);
    }

    /** LoginVerificationPara(loginname, code) → LoginVerificationBean; the code login also ends a loss report. */
    private Object codeLogin(Call call) {
        String phone = call.str("loginname");
        JsonObject member = store.memberByPhone(phone);
        if (member == null) {
            return flag(false, "该手机号未注册");
        }
        if (!store.checkCode(phone, call.str("code"))) {
            return flag(false, "验证码错误");
        }
        store.takeVerified(phone);
        member.addProperty("lost", false);
        return signedIn(member);
    }

    private JsonObject signedIn(JsonObject member) {
        JsonObject reply = flag(true, "登录成功");
        reply.addProperty("shiFouGuaShi", false);
        reply.addProperty("token", store.signIn(member));
        reply.addProperty("memberid", Store.text(member, "memberid"));
        return reply;
    }

    /** ForgetPasswordPara(loginname, loginpwd), after the phone's code was checked */
    private Object resetPassword(Call call) {
        String phone = call.str("loginname");
        JsonObject member = store.memberByPhone(phone);
        if (member == null) {
            return flag(false, "该手机号未注册");
        }
        if (!store.takeVerified(phone)) {
            return flag(false, "请先验证手机号");
        }
        member.addProperty("password", call.str("loginpwd"));
        return flag(true, "密码已修改");
    }

    /** LossPara(loginname, loginpwd): marks the account lost and ends its sessions. */
    private Object reportLoss(Call call) {
        JsonObject member = store.memberByPhone(call.str("loginname"));
        if (member == null || !Store.text(member, "password").equals(call.str("loginpwd"))) {
            return flag(false, "手机号或密码错误");
        }
        member.addProperty("lost", true);
        store.signOutEverywhere(Store.text(member, "memberid"));
        return flag(true, "挂失成功");
    }

    /** LoginOutPara(cid, device, type, model, ip): type 1 after a login records the device, type 2 logs out. */
    private Object device(Call call) {
        String memberid = call.myId();
        store.table("devices").removeIf(d -> Store.text(d, "memberid").equals(memberid) && Store.text(d, "cid").equals(call.str("cid")));
        if ("2".equals(call.str("type"))) {
            store.signOut(call.token());
        } else {
            JsonObject device = call.fields().deepCopy();
            device.addProperty("memberid", memberid);
            store.table("devices").add(device);
        }
        return flag(true, "成功");
    }

    /** ShouJiHaoPara(loginname, mobile, code): binds the signed-in member to a new phone, checked by its code. */
    private Object changePhone(Call call) {
        String phone = call.str("mobile");
        if (store.memberByPhone(phone) != null) {
            return flag(false, "该手机号已注册");
        }
        if (!store.checkCode(phone, call.str("code"))) {
            return flag(false, "验证码错误");
        }
        store.takeVerified(phone);
        call.me().addProperty("mobile", phone);
        return flag(true, "手机号已更换");
    }
}
