// Stand-in for the app's backend: the route table of BackendStandIn. Each path is the one the
// app's Retrofit services write (NetWorkMainService, NetWorkDoorService, NetWorkFileService and
// the version check); the answers take the JSON shapes the app's model classes read.
package com.normenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.normenex.server.BackendStandIn.Fail;
import com.normenex.server.BackendStandIn.Handler;
import com.normenex.server.BackendStandIn.Req;

/**
 * Builds the path-to-handler table that BackendStandIn dispatches on, with a new StandInRoutes per
 * call to table, so the cursor counter and the per-token news-read memory are shared by every
 * route of that table. Handlers read and change BackendStandIn's state directly: seed collections
 * through list and find, relations keyed "kind|user|target" in rels, access tokens, verification
 * codes, cursors and uploaded files. Most signed-in routes get the caller through me, which throws
 * Fail 401 for a missing or unknown access_token, while the door routes look up a separate token
 * field. Failures that the app reads as answers come back as ActionResult or code objects; other
 * failures are thrown as Fail with an HTTP status such as 401, 403, 404, 410 or 422.
 */
class StandInRoutes {

    private final BackendStandIn s;
    private final Random random = new Random();
    private int cursorNo;
    /** access token → the news item whose first ask of a showing was counted as a read */
    private final Map<String, String> newsRead = new HashMap<>();

    private StandInRoutes(BackendStandIn s) {
        this.s = s;
    }

    static Map<String, Handler> table(BackendStandIn s) {
        final StandInRoutes t = new StandInRoutes(s);
        Map<String, Handler> m = new HashMap<>();
        // ---- accounts ----
        m.put("/Account/checkPhone", t::checkPhone);
        m.put("/Account/getVerifyCode", r -> t.sendCode(r.s("verifyId")));
        m.put("/Account/getVerifyCodeByPhone", r -> t.ok(t.codeFor(r.s("phone"), true), "验证码已发送"));
        m.put("/Account/getVerifyCodeForReset", t::resetCode);
        m.put("/Account/voiceVerify", t::voiceVerify);
        m.put("/Account/codeVerify", t::codeVerify);
        m.put("/Account/createUser", t::createUser);
        m.put("/Account/userLogin", t::login);
        m.put("/Account/logout", r -> { s.tokens.remove(r.s("access_token")); return t.act("success", "已退出"); });
        m.put("/Account/resetPassword", t::resetPassword);
        m.put("/Account/updatePassword", t::updatePassword);
        m.put("/Account/comparePassword", r -> t.act(r.s("password") != null && r.s("password").equals(t.str(t.me(r), "password")) ? "success" : "fail", "密码错误"));
        m.put("/Account/bindPhone", t::bindPhone);
        m.put("/Account/getOwnInfo", r -> t.ok(t.full(t.me(r)), "成功"));
        m.put("/Account/show", r -> t.full(t.account(r.s("id"))));
        m.put("/Account/*/findProfile", r -> { t.me(r); return t.full(t.account(r.pathId)); });
        m.put("/Account/*/updateProfile", t::updateProfile);
        m.put("/Account/updateAvatar", t::updateAvatar);
        m.put("/Account/find_personal_page_info", t::homePage);
        m.put("/Account/follow", r -> t.toggle(r, "follow", r.s("id"), r.s("action")));
        m.put("/Account/find_follow_list", t::followList);
        m.put("/Account/find_target_count", t::targetCount);
        m.put("/Account/find_action_count", t::actionCount);
        m.put("/Account/getFavoriteList", t::favoriteList);
        m.put("/Account/find_activity_list", r -> t.favoriteWrapped(r, "activity", "activities", "activity"));
        m.put("/Account/find_post_list", r -> t.favoriteWrapped(r, "post", "moments", "post"));
        m.put("/Account/getActivityEnrolled", t::enrolledActivities);
        m.put("/Account/getActivityPublished", t::publishedActivities);
        m.put("/Account/getAccDBMoney", r -> t.obj("money", t.me(r).has("money") ? t.me(r).get("money").getAsLong() : 0));
        m.put("/Account/getPaymentBooks", t::paymentBooks);
        m.put("/Account/createWXOrder", t::createOrder);
        m.put("/Account/queryWXOrder", t::queryOrder);
        m.put("/Account/checkSettleInviteCode", t::inviteCode);
        m.put("/Account/userSettle", r -> t.settle(r, true));
        m.put("/Account/updateSettleInfoForUser", r -> t.settle(r, false));
        m.put("/Account/moveOutForUser", t::moveOut);
        // ---- index, news, policy, company ----
        m.put("/AdPage/getAdPageNow", r -> t.ok(t.items(t.filter("adverts", r, "destApp")), "成功"));
        m.put("/HomepageCarousel/list", r -> t.ok(t.items(t.filter("banners", r, "destApp")), "成功"));
        m.put("/MSG/getLatestAnnouncementList", r -> t.ok(t.obj("announcementList", s.list("notices")), "成功"));
        m.put("/RecommendNews/list", r -> t.ok(t.items(t.recommend("news", "news", r)), "成功"));
        m.put("/RecommendActivity/list", r -> t.ok(t.items(t.recommend("activities", "activity", r)), "成功"));
        m.put("/RecommendIncubator/list", t::recommendCompanies);
        m.put("/News/list", r -> t.ok(t.paged("newsList", t.filter("news", r, "type", "types:type", "city", "park", "~title"), r), "成功"));
        m.put("/News/getLoopList", r -> t.ok(t.obj("newsList", t.where("news", "loop", "1")), "成功"));
        m.put("/News/detail", t::newsDetail);
        m.put("/News/newsPraise", r -> t.flip(r, "praise:news", r.s("newsId"), "点赞成功", "已取消点赞"));
        m.put("/News/newsFavorite", r -> t.flip(r, "favorite:news", r.s("newsId"), "收藏成功", "已取消收藏"));
        m.put("/News/newsReport", r -> t.report(r, "news", r.s("newsId"), false));
        m.put("/News/getCommentListById", t::newsComments);
        m.put("/News/newsComment", r -> t.ok(t.obj("comment", t.comment(r, "news", r.s("newsId"))), "评论成功"));
        m.put("/NComment/praise", r -> t.flip(r, "praise:comment", r.s("commentId"), "点赞成功", "已取消点赞"));
        m.put("/NComment/deleteForUser", r -> t.deleteComment(r, r.s("commentId")));
        m.put("/NComment/report", r -> t.report(r, "comment", r.s("commentId"), true));
        m.put("/Policy/getImportantPolicy", r -> t.ok(t.obj("policyList", t.where("policies", "important", "1")), "成功"));
        m.put("/Policy/list", r -> t.ok(t.paged("policyList", t.policies(r), r), "成功"));
        m.put("/Policy/detail", r -> t.ok(t.policy(r, t.item("policies", r.s("id"))), "成功"));
        m.put("/Policy/getPolicyByIdList", t::policiesById);
        m.put("/Policy/getNavigator", r -> s.seed.get("policyNavigator"));
        m.put("/Policy/favorite", r -> t.flip(r, "favorite:policy", r.s("policyId"), "收藏成功", "已取消收藏"));
        m.put("/CompanyInfo/list", r -> t.ok(t.paged("companyList", t.filter("companies", r, "~name:fullName", "settleInfo_types", "accountType", "settle_park"), r), "成功"));
        m.put("/CompanyInfo/detail", r -> t.ok(t.company(r, t.item("companies", r.s("accountId"))), "成功"));
        // ---- activities ----
        m.put("/Activity/list", r -> t.paged("activityList", t.filter("activities", r, "states:state", "city:location.city", "~title", "isReview"), r));
        m.put("/Activity/find_detail", r -> t.activity(r, t.item("activities", r.s("id"))));
        m.put("/Activity/find_detail_list", r -> t.page(t.filter("activities", r, "accountId", "states:state"), r));
        m.put("/Activity/favorite", r -> t.toggle(r, "favorite:activity", r.s("id"), r.s("action")));
        m.put("/Activity/comment", r -> t.comment(r, "activity", r.s("id")));
        m.put("/Activity/find_comment_list", r -> t.cursorFirst(t.comments(r, "activity", r.s("id")), r));
        m.put("/Activity/find_comment_list_next", t::cursorNext);
        m.put("/Activity/find_index_remove", r -> { s.cursors.remove(r.s("index")); return new JsonObject(); });
        m.put("/Activity/getEnrollListBrief", t::enrolledAccounts);
        m.put("/Activity/enroll", t::enroll);
        m.put("/Activity/cancelEnroll", t::cancelEnroll);
        m.put("/Activity/getEnrollList", t::enrollList);
        m.put("/Activity/sign", t::sign);
        m.put("/Activity/report", r -> t.report(r, "activity", r.s("activityId"), false));
        m.put("/Comment/praise", r -> t.toggle(r, "praise:comment", r.s("id"), r.s("action")));
        m.put("/Comment/delete", r -> t.deleteComment(r, r.s("id")));
        m.put("/Report/report", r -> t.report(r, "t" + r.s("targetType"), r.s("targetId"), true));
        // ---- moments ----
        m.put("/Post", t::createMoment);
        m.put("/Post/delete", t::deleteMoment);
        m.put("/Post/find_list", r -> t.cursorFirst(t.moments(r, "type", r.i("type", 0) == 0 ? null : r.s("type")), r));
        m.put("/Post/find_list_next", t::cursorNext);
        m.put("/Post/find_index_remove", r -> { s.cursors.remove(r.s("index")); return new JsonObject(); });
        m.put("/Post/find_detail", r -> t.moment(r, t.item("moments", r.s("id"))));
        m.put("/Post/find_detail_list", r -> t.page(t.moments(r, "accountId", r.s("accountId")), r));
        m.put("/Post/favorite", r -> t.toggle(r, "favorite:post", r.s("id"), r.s("action")));
        m.put("/Post/praise", r -> t.toggle(r, "praise:post", r.s("id"), r.s("action")));
        m.put("/Post/find_action_accounts", t::praiseAccounts);
        m.put("/Post/find_action_accounts_next", t::cursorNext);
        m.put("/Post/comment", r -> t.comment(r, "post", r.s("id")));
        m.put("/Post/find_comment_list", r -> t.cursorFirst(t.comments(r, "post", r.s("id")), r));
        m.put("/Post/find_comment_list_next", t::cursorNext);
        // ---- visitors ----
        m.put("/VistorRecord/group", t::rankGroup);
        m.put("/VistorRecord/createRecord", t::createVisitor);
        // ---- door service ----
        m.put("/door/getAuthLists", t::doorList);
        m.put("/door/addOpenHistory", t::addOpenHistory);
        m.put("/door/getOpenHistoryLists", t::openHistory);
        m.put("/door/getDateHistoryOfMonth", t::openDates);
        // ---- file server and version check ----
        m.put("/upload", t::upload);
        m.put("/release/app/app.json", r -> t.obj("current-version", s.seed.get("version")));
        return m;
    }

    // ---- answer shapes ----

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendStandIn.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** ResultResponse: {"result":"success","msg":..,"data":..} */
    JsonObject ok(Object data, String msg) {
        return obj("result", "success", "msg", msg, "data", data);
    }

    /** ActionResult: {"result":..,"msg":..} */
    JsonObject act(String result, String msg) {
        return obj("result", result, "msg", msg);
    }

    /** BaseCodeResult / door answers: {"code":..,"msg":..,"data":..} */
    JsonObject code(int code, Object data) {
        return obj("code", code, "msg", "ok", "data", data);
    }

    /** ResultListResponse: {"items":[..],"count":n} */
    JsonObject items(List<JsonObject> list) {
        return obj("items", list, "count", list.size());
    }

    /** A field by dotted path ("location.city"), or null. */
    JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String k : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
        return e == null || e.isJsonNull() ? null : e;
    }

    String str(JsonObject o, String path) {
        JsonElement e = o == null ? null : at(o, path);
        return e == null ? null : e.getAsString();
    }

    // ---- generic operations: filter, page, cursor, toggle, count ----

    /**
     * Items of a seed collection matching the request. A spec is "reqKey[:itemField]"; a leading
     * "~" matches by substring. Request fields left out, or empty, filter nothing.
     */
    List<JsonObject> filter(String coll, Req r, String... specs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.list(coll)) {
            boolean keep = true;
            for (String spec : specs) {
                boolean like = spec.startsWith("~");
                String[] kf = spec.replace("~", "").split(":");
                List<String> want = r.all(kf[0]);
                want.remove("");
                if (want.isEmpty()) continue;
                List<String> have = new ArrayList<>();
                JsonElement e = at(o, kf.length > 1 ? kf[1] : kf[0]);
                if (e != null && e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) have.add(x.getAsString());
                } else if (e != null && !e.isJsonNull()) {
                    have.add(e.getAsString());
                }
                boolean hit = false;
                for (String w : want) {
                    for (String h : have) hit |= like ? h.contains(w) : h.equals(w);
                }
                keep &= hit;
            }
            if (keep) out.add(o);
        }
        return out;
    }

    List<JsonObject> where(String coll, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.list(coll)) {
            if (value == null || value.equals(str(o, key))) out.add(o);
        }
        return out;
    }

    JsonObject item(String coll, String id) {
        JsonObject o = s.find(coll, "id", id);
        if (o == null) throw new Fail(404, "Unknown \"" + coll + "\" id \"" + id + "\".");
        return o;
    }

    /**
     * One page: items after the "end" time cursor (newest first), then skip, then limit.
     */
    List<JsonObject> page(List<JsonObject> all, Req r) {
        return page(all, r, "created");
    }

    List<JsonObject> page(List<JsonObject> all, Req r, String timeKey) {
        String end = r.s("end");
        List<JsonObject> out = new ArrayList<>();
        int skip = r.i("skip", 0);
        int limit = r.i("limit", r.i("fixed", 10));
        for (JsonObject o : all) {
            String t = str(o, timeKey);
            if (end != null && !end.isEmpty() && t != null && t.compareTo(end) >= 0) continue;
            if (skip-- > 0) continue;
            if (out.size() < limit) out.add(o);
        }
        return out;
    }

    JsonObject paged(String name, List<JsonObject> all, Req r) {
        return obj(name, page(all, r), "count", all.size());
    }

    /**
     * First page of a cursor list; the rest is kept under the returned index.
     */
    JsonObject cursorFirst(List<JsonObject> all, Req r) {
        int limit = r.i("limit", r.i("fixed", 10));
        String index = "i" + (++cursorNo);
        s.cursors.put(index, new ArrayList<>(all.subList(Math.min(limit, all.size()), all.size())));
        return obj("index", index, "items", all.subList(0, Math.min(limit, all.size())), "count", all.size());
    }

    JsonObject cursorNext(Req r) {
        List<JsonObject> rest = s.cursors.get(r.s("index"));
        if (rest == null) rest = new ArrayList<>();
        List<JsonObject> page = new ArrayList<>(rest.subList(0, Math.min(r.i("limit", 10), rest.size())));
        rest.removeAll(page);
        return obj("index", r.s("index"), "items", page);
    }

    boolean has(String kind, String user, String target) {
        return user != null && s.rels.containsKey(kind + "|" + user + "|" + target);
    }

    /**
     * Sets a relation on ("1") or off ("0"); with no action, flips it. Returns the new state.
     */
    boolean set(String kind, String user, String target, String action) {
        String key = kind + "|" + user + "|" + target;
        boolean on = action == null ? !s.rels.containsKey(key) : !action.equals("0");
        if (on && !s.rels.containsKey(key)) {
            s.rels.put(key, obj("kind", kind, "user", user, "target", target, "created", s.now()));
        } else if (!on) {
            s.rels.remove(key);
        }
        return on;
    }

    int count(String kind, String target) {
        int n = 0;
        for (JsonObject o : s.rels.values()) {
            if (kind.equals(str(o, "kind")) && target.equals(str(o, "target"))) n++;
        }
        return n;
    }

    /** Relations of one user, newest first. */
    List<JsonObject> relsOf(String kind, String user, boolean asTarget) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rels.values()) {
            if (kind.equals(str(o, "kind")) && user.equals(str(o, asTarget ? "target" : "user"))) out.add(0, o);
        }
        return out;
    }

    /** The app's follow state of one account towards another: "0" own account (no button), "1" followed, "2" not followed, "3" each other. */
    String followState(String me, String other) {
        if (other == null || other.equals(me)) return "0";
        if (!has("follow", me, other)) return "2";
        return has("follow", other, me) ? "3" : "1";
    }

    /** Praise/favourite/follow with an explicit action: ActionResult whose result is the new state. */
    JsonObject toggle(Req r, String kind, String target, String action) {
        boolean on = set(kind, me(r).get("id").getAsString(), target, action);
        return act(on ? "1" : "0", on ? "操作成功" : "已取消");
    }

    /** News/policy praise and favourite: flips and answers "success". */
    JsonObject flip(Req r, String kind, String target, String onMsg, String offMsg) {
        boolean on = set(kind, me(r).get("id").getAsString(), target, null);
        return act("success", on ? onMsg : offMsg);
    }

    JsonObject report(Req r, String kind, String target, boolean once) {
        String user = me(r).get("id").getAsString();
        if (once && has("report:" + kind, user, target)) throw new Fail(410, "report twice denied");
        set("report:" + kind, user, target, "1");
        JsonObject rep = obj("id", s.newId(), "targetId", target, "content", r.s("content"));
        return obj("result", "success", "msg", "举报成功", "data", rep, "id", rep.get("id"));
    }

    // ---- accounts ----

    /** The caller's account; 401 for a missing or unknown access_token. */
    JsonObject me(Req r) {
        String id = meId(r);
        if (id == null) throw new Fail(401, "Authorization Required");
        return account(id);
    }

    /** The caller's account id, or null on calls where a token is optional. */
    String meId(Req r) {
        return s.tokens.get(r.s("access_token"));
    }

    JsonObject account(String id) {
        return item("accounts", id);
    }

    JsonObject byPhone(String phone) {
        return phone == null ? null : s.find("accounts", "username", phone);
    }

    /** The short account shape lists carry: id, name, avatar, accountType. */
    JsonObject brief(String id) {
        JsonObject a = s.find("accounts", "id", id);
        if (a == null) a = s.find("companies", "id", id);
        if (a == null) return obj("id", id);
        JsonObject p = a.has("profile") ? a.getAsJsonObject("profile") : a;
        String name = str(p, "nickname") != null ? str(p, "nickname") : str(p, "realname") != null ? str(p, "realname") : str(p, "fullName");
        return obj("id", id, "username", str(a, "username"), "accountType", str(a, "accountType"), "name", name,
                "avatar", str(p, "avatar") != null ? str(p, "avatar") : str(p, "logo"), "company", str(p, "company"));
    }

    /** The account as LoginModel.LoginResponse reads it (no password, no balance). */
    JsonObject full(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("password");
        o.remove("money");
        return o;
    }

    JsonObject checkPhone(Req r) {
        JsonObject o = codeFor(r.s("phone"), false);
        String prefix = s.seed.getAsJsonObject("verify").get("callPrefix").getAsString();
        if (r.s("phone").startsWith(prefix)) {
            o.addProperty("verifyType", "1");
            o.addProperty("checkdn", s.seed.getAsJsonObject("verify").get("callNumber").getAsString());
        }
        return o;
    }

    /**
     * CheckPhone for a phone; the verifyId is the phone itself. With make, a new code is made.
     */
    JsonObject codeFor(String phone, boolean make) {
        if (phone == null || phone.isEmpty()) throw new Fail(422, "phone is required");
        // 4 digits: the app's code screens accept only 4-character codes
        if (make) s.codes.put(phone, String.format("%04d", random.nextInt(10000)));
        return obj("isSigned", byPhone(phone) == null ? "0" : "1", "verifyType", "0", "checkdn", "", "verifyId", phone);
    }

    JsonObject sendCode(String phone) {
        codeFor(phone, true);
        return act("success", "验证码已发送");
    }

    JsonObject resetCode(Req r) {
        String phone = r.s("username");
        if (byPhone(phone) == null) return ok(codeFor(phone, false), "该手机号尚未注册");
        return ok(codeFor(phone, true), "验证码已发送");
    }

    JsonObject voiceVerify(Req r) {
        String phone = r.s("verifyId");
        if (s.calls.remove(phone) == null) return act("fail", "尚未收到来电");
        s.verified.put(phone, true);
        return act("success", "验证成功");
    }

    JsonObject codeVerify(Req r) {
        String phone = r.s("verifyId");
        String code = s.codes.get(phone);
        if (code == null || !code.equals(r.s("code"))) return act("fail", "验证码错误");
        s.codes.remove(phone);
        s.verified.put(phone, true);
        return act("success", "验证成功");
    }

    JsonObject createUser(Req r) {
        String phone = r.s("verifyId");
        if (s.verified.remove(phone) == null) return act("fail", "请先完成手机验证");
        if (byPhone(phone) != null) return act("fail", "该手机号已注册");
        JsonObject profile = obj("username", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "phone", phone, "avatar", "");
        s.list("accounts").add(obj("id", s.newId(), "username", phone, "password", r.s("password"),
                "accountType", "p0", "created", s.now(), "profile", profile));
        return act("success", "注册成功");
    }

    JsonObject login(Req r) {
        JsonObject a = byPhone(r.s("username"));
        if (a == null || !String.valueOf(r.s("password")).equals(str(a, "password"))) {
            return act("fail", "用户名或密码错误");
        }
        String token = "t" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + s.newId();
        s.tokens.put(token, a.get("id").getAsString());
        JsonObject data = full(a);
        data.add("token", obj("id", token, "ttl", 1209600, "created", s.now()));
        return obj("result", "success", "msg", "登录成功", "data", data);
    }

    JsonObject resetPassword(Req r) {
        JsonObject a = byPhone(r.s("verifyId"));
        if (a == null || s.verified.remove(r.s("verifyId")) == null) return act("fail", "请先完成手机验证");
        a.addProperty("password", r.s("password"));
        return act("success", "密码重置成功");
    }

    JsonObject updatePassword(Req r) {
        JsonObject a = me(r);
        if (!String.valueOf(r.s("oldPassword")).equals(str(a, "password"))) return act("fail", "原密码错误");
        a.addProperty("password", r.s("newPassword"));
        return act("success", "密码修改成功");
    }

    JsonObject bindPhone(Req r) {
        JsonObject a = me(r);
        String phone = r.s("verifyId");
        if (s.verified.remove(phone) == null) return act("fail", "请先完成手机验证");
        a.getAsJsonObject("profile").addProperty("phone", phone);
        return act("success", "绑定成功");
    }

    JsonObject updateProfile(Req r) {
        JsonObject a = me(r);
        // The app sends the changed fields wrapped as {"profile": {...}}.
        JsonObject fields = r.body.get("profile") instanceof JsonObject ? r.body.getAsJsonObject("profile") : r.body;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) a.getAsJsonObject("profile").add(e.getKey(), e.getValue());
        return full(a);
    }

    JsonObject updateAvatar(Req r) {
        me(r).getAsJsonObject("profile").addProperty("avatar", r.s("url"));
        return obj("result", "success", "msg", "头像已更新", "url", r.s("url"));
    }

    JsonObject homePage(Req r) {
        String id = r.s("id");
        String me = meId(r);
        String state = followState(me, id).replace("3", "1");
        JsonObject acc = brief(id);
        return obj("account", acc, "followState", state, "followedCount", relsOf("follow", id, false).size(),
                "followerCount", relsOf("follow", id, true).size());
    }

    JsonArray followList(Req r) {
        String id = r.s("id") != null ? r.s("id") : me(r).get("id").getAsString();
        // followState "0": the accounts id follows; "1": the accounts following id.
        boolean leader = "0".equals(r.s("followState"));
        List<JsonObject> out = new ArrayList<>();
        String me = meId(r);
        for (JsonObject rel : relsOf("follow", id, !leader)) {
            String other = str(rel, leader ? "target" : "user");
            String state = followState(me, other);
            out.add(obj("created", str(rel, "created"), "account", brief(other),
                    "follow", obj("state", state, "created", str(rel, "created"))));
        }
        return wrap(page(out, r));
    }

    private JsonArray wrap(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    JsonArray targetCount(Req r) {
        String me = me(r).get("id").getAsString();
        JsonArray out = new JsonArray();
        for (String action : r.all("actions")) {
            int n = action.equals("4") ? relsOf("follow", me, false).size() : action.equals("104") ? relsOf("follow", me, true).size() : 0;
            out.add(obj("action", action, "count", n));
        }
        return out;
    }

    /** Favourite counts per target type: 1 activities, 2 news, 3 moments. */
    JsonArray actionCount(Req r) {
        String me = me(r).get("id").getAsString();
        String[] kinds = {"", "favorite:activity", "favorite:news", "favorite:post"};
        JsonArray out = new JsonArray();
        for (String type : r.all("targetTypes")) {
            int i = Integer.parseInt(type);
            out.add(obj("targetType", type, "count", i < kinds.length ? relsOf(kinds[i], me, false).size() : 0));
        }
        return out;
    }

    /** Account/getFavoriteList: targetType 1 news, 2 policies, as CollectionItem {item, created}. */
    JsonObject favoriteList(Req r) {
        boolean news = "1".equals(r.s("targetType"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rel : relsOf(news ? "favorite:news" : "favorite:policy", me(r).get("id").getAsString(), false)) {
            JsonObject it = s.find(news ? "news" : "policies", "id", str(rel, "target"));
            if (it != null) out.add(obj("id", str(rel, "target"), "created", str(rel, "created"), "item", it));
        }
        return ok(obj("items", page(out, r), "count", out.size()), "成功");
    }

    /** Favourite activities/moments as [{action:{created}, <key>: item}]. */
    JsonArray favoriteWrapped(Req r, String kind, String coll, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rel : relsOf("favorite:" + kind, me(r).get("id").getAsString(), false)) {
            JsonObject it = s.find(coll, "id", str(rel, "target"));
            if (it == null) continue;
            JsonObject shown = kind.equals("post") ? moment(r, it) : activity(r, it);
            out.add(obj("created", str(rel, "created"), "action", obj("action", "2", "created", str(rel, "created")), key, shown));
        }
        return wrap(page(out, r));
    }

    // ---- dream card ----

    JsonObject paymentBooks(Req r) {
        String me = me(r).get("id").getAsString();
        String type = r.s("filterType");
        String start = r.s("start");
        String end = r.s("end");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.list("payments")) {
            // dealTime is in the app's form "2017/8/18 12:05"; compared as yyyyMMdd.
            String[] d = str(p, "dealTime").split("[/ ]");
            String day = String.format("%s%02d%02d", d[0], Integer.parseInt(d[1]), Integer.parseInt(d[2]));
            // The app's Gson writes a null String as "", so an empty filterType, start or end means no filter.
            if (!me.equals(str(p, "accountId")) || (type != null && !type.isEmpty() && !type.equals(str(p, "type")))) continue;
            if ((start != null && !start.isEmpty() && day.compareTo(start) < 0) || (end != null && !end.isEmpty() && day.compareTo(end) > 0)) continue;
            out.add(p);
        }
        return obj("paymentList", out, "count", out.size());
    }

    JsonObject createOrder(Req r) {
        String me = me(r).get("id").getAsString();
        String no = "SO" + System.currentTimeMillis() + s.newId();
        s.list("orders").add(obj("outTradeNo", no, "accountId", me, "fee", r.i("fee", 0), "body", r.s("body"), "paid", false));
        // No payment service is contacted here: the answer carries a fixed appid and partnerid and
        // the literal sign "unsigned", whereas a real WeChat Pay app payment needs a prepay id and
        // signature produced with the merchant's key, so the order stored with paid false stays
        // unpaid.
        return obj("appid", "wx-stand-in", "partnerid", "stand-in", "prepayId", "prepay-" + no, "packageValue", "Sign=WXPay",
                "package", "Sign=WXPay", "noncestr", s.newId(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned", "outTradeNo", no);
    }

    /** Order check: resultCode "0" unpaid, "2" paid (only after a test's markPaid). */
    JsonObject queryOrder(Req r) {
        me(r);
        JsonObject o = s.find("orders", "outTradeNo", r.s("outTradeNo"));
        boolean paid = o != null && o.get("paid").getAsBoolean();
        return obj("resultCode", paid ? "2" : "0", "result", paid ? "success" : "fail", "resultMsg", paid ? "已支付" : "未支付",
                "serialNo", r.s("outTradeNo"), "payType", "wx");
    }

    // ---- enter park ----

    JsonObject inviteCode(Req r) {
        me(r);
        JsonObject c = s.find("inviteCodes", "code", r.s("code"));
        if (c == null) return obj("result", "fail", "msg", "邀请码无效", "data", null);
        return ok(c, "邀请码有效");
    }

    /** The form's fields go into the profile; an application settles the account at once: p1, in the form's company. */
    JsonObject settle(Req r, boolean apply) {
        JsonObject p = me(r).getAsJsonObject("profile");
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) p.add(e.getKey(), e.getValue());
        if (apply) {
            me(r).addProperty("accountType", "p1");
            p.add("company", r.body.get("settleInfo_company"));
            p.add("settleInfo_settleCompany", r.body.get("settleInfo_company"));
        }
        return ok(null, "提交成功");
    }

    /** Moving out ends the settlement at once: the account is an unsettled person ("p0") again. */
    JsonObject moveOut(Req r) {
        me(r).addProperty("accountType", "p0");
        JsonObject p = me(r).getAsJsonObject("profile");
        p.addProperty("abandonTime", r.s("abandonTime"));
        p.addProperty("abandonReason", r.s("reason"));
        return ok(null, "退园申请已提交");
    }

    // ---- news, policy, company ----

    List<JsonObject> recommend(String coll, String key, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where(coll, "recommend", "1")) {
            out.add(obj("id", str(o, "id"), key, key.equals("activity") ? activity(r, o) : o));
        }
        return out;
    }

    JsonObject recommendCompanies(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : where("companies", "recommend", "1")) out.add(obj("id", str(c, "id"), "account", company(r, c)));
        return ok(items(out), "成功");
    }

    /**
     * The app asks for a news detail twice in one showing, with the same request (the article, then
     * its counts), so a read is counted on the first of a caller's two asks for the item.
     */
    JsonObject newsDetail(Req r) {
        JsonObject seen = item("news", r.s("id"));
        if (!r.s("id").equals(newsRead.remove(String.valueOf(r.s("access_token"))))) {
            seen.addProperty("readCount", (seen.has("readCount") ? seen.get("readCount").getAsInt() : 0) + 1);
            newsRead.put(String.valueOf(r.s("access_token")), r.s("id"));
        }
        JsonObject n = seen.deepCopy();
        String me = meId(r);
        n.addProperty("praiseCount", count("praise:news", str(n, "id")));
        n.addProperty("praiseState", has("praise:news", me, str(n, "id")) ? "1" : "0");
        n.addProperty("favoriteState", has("favorite:news", me, str(n, "id")) ? "1" : "0");
        n.addProperty("commentCount", where("comments", "targetId", str(n, "id")).size());
        return ok(n, "成功");
    }

    JsonObject newsComments(Req r) {
        List<JsonObject> all = comments(r, "news", r.s("newsId"));
        return ok(obj("items", page(all, r), "count", all.size()), "成功");
    }

    /** Policy/list: park, title, 推荐 (rec) and any navigator key the app sends; 热门 orders by readCount. */
    List<JsonObject> policies(Req r) {
        List<String> keys = new ArrayList<>();
        keys.add("park");
        keys.add("~title");
        keys.add("rec:recommend");
        for (String k : r.params.keySet()) {
            if (!k.matches("limit|skip|destApp|order|rec|park|title|access_token")) keys.add(k);
        }
        List<JsonObject> out = filter("policies", r, keys.toArray(new String[0]));
        if ("readCount DESC".equals(r.s("order"))) out.sort((a, b) -> b.get("readCount").getAsInt() - a.get("readCount").getAsInt());
        return out;
    }

    /** A policy's detail; reading it counts one read. */
    JsonObject policy(Req r, JsonObject p) {
        p.addProperty("readCount", p.get("readCount").getAsInt() + 1);
        JsonObject o = p.deepCopy();
        o.addProperty("favoriteState", has("favorite:policy", meId(r), str(p, "id")) ? "1" : "0");
        return o;
    }

    JsonObject policiesById(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.all("idList")) {
            JsonObject p = s.find("policies", "id", id);
            if (p != null) out.add(p);
        }
        return ok(items(out), "成功");
    }

    /** CompanyDetailResponse: {profile, followState}; followState "" signed out, "0" own company, "1" followed, "2" not. */
    JsonObject company(Req r, JsonObject c) {
        String me = meId(r);
        String state = me == null ? "" : me.equals(str(c, "accountId")) ? "0" : has("follow", me, str(c, "id")) ? "1" : "2";
        return obj("id", str(c, "id"), "profile", c, "followState", state);
    }

    // ---- comments ----

    List<JsonObject> comments(Req r, String kind, String target) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.list("comments")) {
            if (kind.equals(str(c, "kind")) && String.valueOf(target).equals(str(c, "targetId"))) out.add(0, commentView(r, c));
        }
        if ("praiseCount DESC".equals(r.s("order")) || "1".equals(r.s("orderType"))) {
            out.sort((a, b) -> b.get("praiseCount").getAsInt() - a.get("praiseCount").getAsInt());
        }
        return out;
    }

    JsonObject commentView(Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = str(c, "id");
        int praises = count("praise:comment", id);
        String state = has("praise:comment", meId(r), id) ? "1" : "0";
        o.add("account", brief(str(c, "accountId")));
        o.addProperty("praiseCount", praises);
        o.addProperty("praiseState", state);
        o.add("actions", wrap(java.util.Collections.singletonList(obj("action", "1", "count", praises))));
        o.add("checkStates", wrap(java.util.Collections.singletonList(obj("check", "0", "state", state))));
        o.add("checks", o.get("checkStates"));
        return o;
    }

    JsonObject comment(Req r, String kind, String target) {
        String content = r.s("content");
        if (content == null || content.trim().isEmpty()) throw new Fail(422, "评论内容不能为空");
        JsonObject c = obj("id", s.newId(), "kind", kind, "targetId", target, "content", content,
                "accountId", me(r).get("id").getAsString(), "created", s.now());
        s.list("comments").add(c);
        return commentView(r, c);
    }

    JsonObject deleteComment(Req r, String id) {
        JsonObject c = item("comments", id);
        if (!me(r).get("id").getAsString().equals(str(c, "accountId"))) throw new Fail(403, "Not the author");
        s.list("comments").remove(c);
        return obj("state", "3", "result", "success", "msg", "删除成功");
    }

    // ---- moments ----

    List<JsonObject> moments(Req r, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : where("moments", key, value)) out.add(moment(r, m));
        out.sort((a, b) -> str(b, "created").compareTo(str(a, "created")));
        return out;
    }

    /** MomentList: the stored moment with account, countActions, checkStates and 3 comments. */
    JsonObject moment(Req r, JsonObject m) {
        JsonObject o = m.deepCopy();
        String id = str(m, "id");
        String me = meId(r);
        String author = str(m, "accountId");
        List<JsonObject> cs = comments(r, "post", id);
        o.add("account", brief(author));
        o.add("countActions", wrap(java.util.Arrays.asList(obj("action", "1", "count", count("praise:post", id)),
                obj("action", "2", "count", count("favorite:post", id)), obj("action", "3", "count", cs.size()))));
        o.add("checkStates", wrap(java.util.Arrays.asList(obj("check", "2", "state", followState(me, author)),
                obj("check", "0", "state", has("praise:post", me, id) ? "1" : "0"),
                obj("check", "1", "state", has("favorite:post", me, id) ? "1" : "0"))));
        o.addProperty("commentCount", cs.size());
        o.add("commentList", wrap(cs.subList(0, Math.min(3, cs.size()))));
        return o;
    }

    JsonObject createMoment(Req r) {
        JsonObject m = r.body.deepCopy();
        m.addProperty("id", s.newId());
        m.addProperty("accountId", me(r).get("id").getAsString());
        m.addProperty("created", s.now());
        s.list("moments").add(m);
        return moment(r, m);
    }

    JsonObject deleteMoment(Req r) {
        JsonObject m = item("moments", r.s("id"));
        if (!me(r).get("id").getAsString().equals(str(m, "accountId"))) throw new Fail(403, "Not the author");
        s.list("moments").remove(m);
        return obj("state", "3", "result", "success", "msg", "删除成功");
    }

    JsonObject praiseAccounts(Req r) {
        String me = meId(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rels.values()) {
            if (!"praise:post".equals(str(o, "kind")) || !String.valueOf(r.s("id")).equals(str(o, "target"))) continue;
            JsonObject a = brief(str(o, "user"));
            a.add("checks", wrap(java.util.Collections.singletonList(obj("check", "2", "state", followState(me, str(o, "user"))))));
            out.add(0, a);
        }
        return cursorFirst(out, r);
    }

    // ---- activities ----

    /** ActivityDetailModel: the activity plus the caller's favourite state and the enrolment of the accountId sent, else the caller's. */
    JsonObject activity(Req r, JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = str(a, "id");
        String me = meId(r);
        o.addProperty("favoriteCheck", has("favorite:activity", me, id) ? "1" : "0");
        o.addProperty("enrollCount", where("enrollments", "activityId", id).size());
        JsonObject e = enrolment(id, r.s("accountId") == null || r.s("accountId").isEmpty() ? me : r.s("accountId"));
        if (e != null) o.add("enrollment", e);
        return o;
    }

    JsonObject enrolment(String activity, String account) {
        for (JsonObject e : s.list("enrollments")) {
            if (activity.equals(str(e, "activityId")) && String.valueOf(account).equals(str(e, "accountId"))) return e;
        }
        return null;
    }

    JsonArray enrolledAccounts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : where("enrollments", "activityId", r.s("id"))) out.add(brief(str(e, "accountId")));
        return wrap(out);
    }

    JsonObject enroll(Req r) {
        String me = me(r).get("id").getAsString();
        String id = item("activities", r.s("id")).get("id").getAsString();
        if (enrolment(id, me) != null) return act("fail", "您已报名");
        s.list("enrollments").add(0, obj("id", s.newId(), "activityId", id, "accountId", me, "name", r.s("name"),
                "company", r.s("company"), "job", r.s("job"), "phone", r.s("phone"), "enrollTime", s.now(),
                "enrollCode", String.format("%08d", random.nextInt(100000000)), "signState", "0", "state", "1"));
        return act("success", "报名成功");
    }

    JsonObject cancelEnroll(Req r) {
        JsonObject e = enrolment(String.valueOf(r.s("id")), me(r).get("id").getAsString());
        if (e == null) return act("fail", "尚未报名");
        s.list("enrollments").remove(e);
        return act("success", "已取消报名");
    }

    /** MineActivityEnroList: {count, enrollList:[enrolment + account]}, filtered by signState and name. */
    JsonObject enrollList(Req r) {
        me(r);
        List<JsonObject> all = new ArrayList<>();
        String me = meId(r);
        for (JsonObject e : filter("enrollments", r, "id:activityId", "signState", "~name")) {
            JsonObject o = e.deepCopy();
            // As EnroListActivity reads it: "0" the caller's own row, "1" followed, "2" not followed.
            String who = str(e, "accountId");
            o.addProperty("followState", who.equals(me) ? "0" : has("follow", me, who) ? "1" : "2");
            o.add("account", brief(str(e, "accountId")));
            all.add(o);
        }
        return obj("count", all.size(), "enrollList", page(all, r, "enrollTime"));
    }

    JsonObject enrolledActivities(Req r) {
        String me = me(r).get("id").getAsString();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : where("enrollments", "accountId", me)) {
            all.add(activity(r, item("activities", str(e, "activityId"))));
        }
        return obj("count", all.size(), "activityList", page(all, r, "enrollment.enrollTime"));
    }

    JsonObject publishedActivities(Req r) {
        me(r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : where("activities", "accountId", r.s("userId"))) all.add(activity(r, a));
        return obj("count", all.size(), "activityList", page(all, r));
    }

    /**
     * Sign-in by QR, with the codes the app's own QR codes carry: the activity's code (its id, from
     * ReportActivityCodePresenter) signs in the caller; an attendee's ticket (the enrolment id, from
     * JoinDetailPresenter) is scanned by the activity's publisher.
     */
    JsonObject sign(Req r) {
        String me = me(r).get("id").getAsString();
        JsonObject a = item("activities", r.s("id"));
        JsonObject e;
        // the app's Gson writes a null code as "", so an empty code is an absent one
        if (r.s("activityCode") != null && !r.s("activityCode").isEmpty()) {
            if (!r.s("activityCode").equals(str(a, "id"))) return act("fail", "签到码无效");
            e = enrolment(str(a, "id"), me);
            if (e == null) return act("fail", "您尚未报名该活动");
        } else {
            e = s.find("enrollments", "id", r.s("enrollCode"));
            if (e == null || !str(a, "id").equals(str(e, "activityId"))) return act("fail", "签到码无效");
            if (!me.equals(str(a, "accountId"))) return act("fail", "只有活动发布者可以扫码签到");
        }
        if ("1".equals(str(e, "signState"))) return act("success", "您已签到");
        e.addProperty("signState", "1");
        e.addProperty("signTime", s.now());
        return act("success", "签到成功");
    }

    // ---- visitors ----

    JsonObject createVisitor(Req r) {
        JsonObject v = r.body.deepCopy();
        v.addProperty("id", s.newId());
        v.addProperty("accountId", me(r).get("id").getAsString());
        v.addProperty("created", s.now());
        s.list("visitors").add(0, v);
        // data is a list, as in every code/data answer (the app reads both into BaseCodeResult).
        return obj("code", 1, "msg", "提交成功", "data", java.util.Collections.singletonList(v));
    }

    /** Visits grouped per visited company, most visited first, page/pagesize paging. */
    JsonObject rankGroup(Req r) {
        String me = me(r).get("id").getAsString();
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject v : where("visitors", "accountId", me)) {
            String company = String.valueOf(str(v, "visitCompany"));
            JsonObject g = groups.get(company);
            if (g == null) {
                g = obj("_id", obj("name", company), "count", 0);
                groups.put(company, g);
            }
            g.addProperty("count", g.get("count").getAsInt() + 1);
        }
        List<JsonObject> all = new ArrayList<>(groups.values());
        all.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        int size = r.i("pagesize", 10);
        int from = Math.min(all.size(), Math.max(0, r.i("page", 1) - 1) * size);
        return code(1, all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- door service (token in the form or JSON body) ----

    JsonObject doorUser(Req r) {
        String id = s.tokens.get(r.s("token"));
        return id == null ? null : account(id);
    }

    /** The doors the token's account may open; without a valid token code 401, the app's 您还没有开门权限. */
    JsonObject doorList(Req r) {
        JsonObject u = doorUser(r);
        if (u == null) return code(401, null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.list("doors")) {
            if (d.getAsJsonArray("accounts").contains(u.get("id"))) rows.add(d);
        }
        return code(200, obj("rows", rows));
    }

    JsonObject addOpenHistory(Req r) {
        JsonObject rec = r.body.deepCopy();
        rec.remove("token");
        JsonObject u = doorUser(r);
        if (u == null) throw new Fail(401, "Authorization Required");
        rec.addProperty("userid", str(u, "id"));
        String doorId = str(rec, "doorId");
        for (JsonObject d : s.list("doors")) {
            JsonObject bind = d.getAsJsonObject("DoorBind");
            if (bind != null && String.valueOf(doorId).equals(str(bind, "id"))) {
                rec.addProperty("door_id", doorId);
                rec.add("room", d.get("room"));
                rec.addProperty("room_id", str(d.getAsJsonObject("room"), "id"));
            }
        }
        // in seconds, as OpenDoorRecordAdapter reads it
        rec.addProperty("opentime", System.currentTimeMillis() / 1000);
        s.list("openRecords").add(0, rec);
        return obj("code", 200, "msg", "ok");
    }

    List<JsonObject> myRecords(Req r) {
        JsonObject u = doorUser(r);
        if (u == null) throw new Fail(401, "Authorization Required");
        return where("openRecords", "userid", str(u, "id"));
    }

    /** Records with opentime (s) inside the ["y-M-d H:m:s", "y-M-d H:m:s"] range sent. */
    JsonObject openHistory(Req r) throws java.text.ParseException {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-M-d H:m:s");
        List<String> range = r.all("opentime");
        long from = f.parse(range.get(0)).getTime();
        long to = f.parse(range.get(range.size() - 1)).getTime();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : myRecords(r)) {
            long t = rec.get("opentime").getAsLong() * 1000;
            if (t >= from && t <= to) out.add(rec);
        }
        return code(200, obj("rows", out, "count", out.size()));
    }

    /** The days of a month (1-based) with openings, as OpenDoorDateEntry with opentime "yyyy-MM-dd". */
    JsonObject openDates(Req r) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String month = String.format("%s-%02d", r.s("year"), r.i("month", 1));
        Map<String, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject rec : myRecords(r)) {
            java.util.Date at = new java.util.Date(rec.get("opentime").getAsLong() * 1000);
            String day = f.format(at);
            // the app reads a day's opentime as "yyyy-MM-dd HH:mm:ss"
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at);
            if (day.startsWith(month)) days.put(day, obj("userid", str(rec, "userid"), "door_id", str(rec, "door_id"), "opentime", time));
        }
        return code(200, new ArrayList<>(days.values()));
    }

    // ---- file server ----

    JsonObject upload(Req r) {
        me(r);
        if (r.upload == null) throw new Fail(422, "upfile is required");
        String dir = r.s("dir") == null ? "file" : r.s("dir").replaceAll("[^A-Za-z0-9_-]", "");
        String path = "/files/" + dir + "/" + s.newId() + ".jpg";
        s.files.put(path, r.upload);
        return ok(obj("url", path), "上传成功");
    }
}
