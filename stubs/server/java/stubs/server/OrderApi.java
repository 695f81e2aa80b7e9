// Stand-in for the app's backend (http://api.shop.example/town/): the endpoints of the cart's rows, checkout, coupons, orders, payment, after-sale, comments and complaints.
package stubs.server;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.server.Api.number;
import static stubs.server.Api.records;

/**
 * Endpoints of the cart's rows, checkout, coupons, orders, payment, after-sale, comments and
 * complaints; data in the matching data file.
 * <p>
 * An order placed at checkout is a main order ("mainOrders": the unit that is paid or cancelled,
 * with its delivery type and consignee) split into one shop order per shop ("orders": the unit
 * that is shipped, received, evaluated and taken to after-sale, with its goods lines
 * {goods_id, amount, unit_price, ticket_value} and express fee). A shop order's money is computed
 * from its lines; a main order's from its shop orders. States of both: 1 unpaid, 2 to ship,
 * 3 shipped, 4 received, 5 cancelled, 6 evaluated, 7 after-sale (a main order only goes 1, 2, 5).
 * After-sale records ("afterSales") name a shop order and the goods and counts taken back; their
 * status: 1 applied, 2 refused, 3 approved (the buyer sends the goods back), 4 done, 5 goods on
 * their way back, 6 failed.
 * <p>
 * Payment: appPay hands out a trade (an Alipay out_trade_no or a WeChat prepayid) and keeps it on
 * the main order; the order becomes paid only once the billing service's stand-in says it paid
 * that trade (PayTask.isPaid, WXAPIFactory.isPaid), which every endpoint here asks first.
 */
final class OrderApi {

    private static final int PAGE_SIZE = 10;
    private static final int UNPAID = 1;
    private static final int TO_SHIP = 2;
    private static final int SHIPPED = 3;
    private static final int RECEIVED = 4;
    private static final int CANCELLED = 5;
    private static final int EVALUATED = 6;
    private static final int AFTER_SALE = 7;
    private static final int EXPRESS = 1;
    private static final int PICKUP = 3;
    private static final int REFUSED = 2;
    private static final int APPROVED = 3;
    private static final int RETURNING = 5;
    private static final int FAILED = 6;
    private static final int TEXT_LENGTH = 300;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Numbers the trades across resets, so a trade paid in one test is never another's. */
    private static final AtomicInteger TRADES = new AtomicInteger();

    private OrderApi() {
    }

    static void register(Map<String, Api.Endpoint> endpoints) {
        put(endpoints, "selGoodsCart", OrderApi::selGoodsCart);
        put(endpoints, "changeGoodsCount", OrderApi::changeGoodsCount);
        put(endpoints, "delGoodsCat", OrderApi::delGoodsCat);
        put(endpoints, "selGoodsByGoodsCatIds", (request, town) -> checkout(town, cartLines(request, town, null), false));
        put(endpoints, "selGoodsInfo", (request, town) -> checkout(town, goodsLines(request, town), true));
        put(endpoints, "selCoupons", OrderApi::selCoupons);
        put(endpoints, "selCouponsByCartIds", (request, town) -> couponsFor(request, town, cartLines(request, town, null)));
        put(endpoints, "selCouponsByGoodsId", (request, town) -> couponsFor(request, town, goodsLines(request, town)));
        put(endpoints, "createOrder", (request, town) -> place(request, town, cartLines(request, town, request.get("clientId"))));
        put(endpoints, "buyNow", (request, town) -> place(request, town, goodsLines(request, town)));
        put(endpoints, "appPay", OrderApi::appPay);
        put(endpoints, "selOrderStateNum", OrderApi::selOrderStateNum);
        put(endpoints, "selOrderByState2", OrderApi::selOrderByState2);
        put(endpoints, "selOrderByState", OrderApi::selOrderByState);
        put(endpoints, "selOrderByGoodsName", OrderApi::selOrderByGoodsName);
        put(endpoints, "selOrderDetail", OrderApi::selOrderDetail);
        put(endpoints, "selOrderDetail2", OrderApi::selOrderDetail2);
        put(endpoints, "changeOrderState", OrderApi::changeOrderState);
        put(endpoints, "remindSendGood", OrderApi::remindSendGood);
        put(endpoints, "getExpress", (request, town) -> express(town.find("orders", "id", request.get("orderId")), "_express"));
        put(endpoints, "getExpress2", (request, town) -> express(town.find("afterSales", "id", request.get("afterSaleId")), "_sellerExpress"));
        put(endpoints, "selExpressCompanySelect", (request, town) -> Api.ok(town.list("expressCompanies").deepCopy()));
        put(endpoints, "addAfterSaleIOS", OrderApi::addAfterSale);
        put(endpoints, "selAfterSale", OrderApi::selAfterSale);
        put(endpoints, "selAfterSaleDetail", OrderApi::selAfterSaleDetail);
        put(endpoints, "updAfterSale", OrderApi::updAfterSale);
        put(endpoints, "addComment", OrderApi::addComment);
        put(endpoints, "selComplaintType", OrderApi::selComplaintType);
        put(endpoints, "addComplaintType", OrderApi::addComplaintType);
    }

    /** Registers an endpoint that first takes in the payments made since the last request. */
    private static void put(Map<String, Api.Endpoint> endpoints, String path, Api.Endpoint endpoint) {
        endpoints.put(path, (request, town) -> {
            settle(town);
            return endpoint.answer(request, town);
        });
    }

    // The cart

    /** The client's cart rows (CarBean.DataBean), one entry per shop, with the goods' names, prices and stock. */
    private static JsonObject selGoodsCart(Request request, Town town) {
        String client = request.get("clientId");
        if (client.isEmpty()) {
            return Api.fail("请先登录");
        }
        Map<String, JsonArray> shops = new LinkedHashMap<>();
        List<JsonObject> rows = records(town, "carts");
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("shop_id").getAsInt()).thenComparingInt(row -> row.get("id").getAsInt()));
        for (JsonObject row : rows) {
            if (client.equals(Town.text(row, "_clientId"))) {
                JsonObject goods = town.find("goods", "id", Town.text(row, "goods_id"));
                JsonObject view = Town.view(row);
                view.addProperty("shop_name", Town.text(town.find("shops", "id", Town.text(row, "shop_id")), "name"));
                view.add("goods_name", goods.get("name"));
                view.add("small_pic", goods.get("smallPic"));
                view.addProperty("attr1", attr(town, goods, 0));
                view.addProperty("attr2", attr(town, goods, 1));
                view.add("price", goods.get("price"));
                view.add("stock", goods.get("stock"));
                view.add("only_limit_oneself", goods.get("only_limit_oneself"));
                shops.computeIfAbsent(Town.text(row, "shop_id"), shop -> new JsonArray()).add(view);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonArray goods : shops.values()) {
            JsonObject shop = new JsonObject();
            shop.add("goods", goods);
            data.add(shop);
        }
        return Api.ok(data);
    }

    /** One more (flag "1") or one less (flag "0") of a cart row, within 1 and the stock; answers the stock (AddCarBean). */
    private static JsonObject changeGoodsCount(Request request, Town town) {
        JsonObject row = town.find("carts", "id", request.get("goodsCatId"));
        if (row == null) {
            return Api.fail("购物车商品不存在");
        }
        int stock = town.find("goods", "id", Town.text(row, "goods_id")).get("stock").getAsInt();
        int count = row.get("goods_count").getAsInt() + ("1".equals(request.get("flag")) ? 1 : -1);
        if (count > stock) {
            return Api.fail("库存不足");
        }
        if (count < 1) {
            return Api.fail("商品不能再减少了哦");
        }
        row.addProperty("goods_count", count);
        JsonObject data = new JsonObject();
        data.addProperty("stock", stock);
        return Api.ok(data);
    }

    private static JsonObject delGoodsCat(Request request, Town town) {
        JsonObject row = town.find("carts", "id", request.get("goodsCatId"));
        if (row == null) {
            return Api.fail("购物车商品不存在");
        }
        town.list("carts").remove(row);
        return Api.done("删除成功");
    }

    // Checkout

    /** One line of a checkout: the goods, how many, and the cart row it comes from (or null). */
    private static final class Line {
        final JsonObject goods;
        final int count;
        final JsonObject cartRow;

        Line(JsonObject goods, int count, JsonObject cartRow) {
            this.goods = goods;
            this.count = count;
            this.cartRow = cartRow;
        }

        BigDecimal total() {
            return money(Town.text(goods, "price")).multiply(BigDecimal.valueOf(count));
        }

        int shopId() {
            return goods.get("shopId").getAsInt();
        }
    }

    /** The lines of the cart rows named by goodsCatIds (and of the client, when given); null when one is missing. */
    private static List<Line> cartLines(Request request, Town town, String client) {
        List<Line> lines = new ArrayList<>();
        for (String id : request.get("goodsCatIds").split(",")) {
            JsonObject row = town.find("carts", "id", id.trim());
            if (row == null || client != null && !client.equals(Town.text(row, "_clientId"))) {
                return null;
            }
            lines.add(new Line(town.find("goods", "id", Town.text(row, "goods_id")), row.get("goods_count").getAsInt(), row));
        }
        return lines;
    }

    /** The one line of goodsId and count; null when the goods is missing or the count is not a positive number. */
    private static List<Line> goodsLines(Request request, Town town) {
        JsonObject goods = town.find("goods", "id", request.get("goodsId"));
        int count = number(request.get("count"), 0);
        return goods == null || count < 1 ? null : new ArrayList<>(Arrays.asList(new Line(goods, count, null)));
    }

    /** The lines grouped by shop, shops by id. */
    private static Map<Integer, List<Line>> byShop(List<Line> lines) {
        List<Line> sorted = new ArrayList<>(lines);
        sorted.sort(Comparator.comparingInt(Line::shopId));
        Map<Integer, List<Line>> shops = new LinkedHashMap<>();
        for (Line line : sorted) {
            shops.computeIfAbsent(line.shopId(), shop -> new ArrayList<>()).add(line);
        }
        return shops;
    }

    /**
     * What the confirm screen shows (ByGoods.DataBean list), one entry per shop: its goods, goods
     * total (total_price) and count, and its express fee (express_fee); on each entry the whole
     * order's goods total (max_price) and express fees (total_fee). For one goods bought from its
     * page (single), total_price is the unit price: the screen multiplies it by total_count.
     */
    private static JsonObject checkout(Town town, List<Line> lines, boolean single) {
        if (lines == null) {
            return Api.fail("商品不存在");
        }
        Map<Integer, List<Line>> shops = byShop(lines);
        BigDecimal all = BigDecimal.ZERO;
        for (Line line : lines) {
            all = all.add(line.total());
        }
        BigDecimal fee = expressFee(town);
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, List<Line>> shop : shops.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", Town.text(town.find("shops", "id", String.valueOf(shop.getKey())), "name"));
            JsonArray goods = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (Line line : shop.getValue()) {
                JsonObject view = new JsonObject();
                view.add("goods_name", line.goods.get("name"));
                view.add("small_pic", line.goods.get("smallPic"));
                view.addProperty("attr1", attr(town, line.goods, 0));
                view.addProperty("attr2", attr(town, line.goods, 1));
                view.add("price", line.goods.get("price"));
                view.addProperty("goods_count", line.count);
                view.add("only_limit_oneself", line.goods.get("only_limit_oneself"));
                goods.add(view);
                total = total.add(line.total());
                count += line.count;
            }
            entry.add("goods", goods);
            entry.addProperty("total_price", text(single ? money(Town.text(shop.getValue().get(0).goods, "price")) : total));
            entry.addProperty("total_count", count);
            entry.addProperty("express_fee", text(fee));
            entry.addProperty("max_price", text(all));
            entry.addProperty("total_fee", text(fee.multiply(BigDecimal.valueOf(shops.size()))));
            data.add(entry);
        }
        return Api.ok(data);
    }

    /** The express fee of one shop's parcel. */
    private static BigDecimal expressFee(Town town) {
        return money(Town.text(town.object("payment"), "expressFee"));
    }

    // Coupons

    /**
     * The state of a client's coupon: "2" used, "3" unused but past its end day, "1" usable.
     */
    private static String couponState(JsonObject coupon) {
        if ("2".equals(Town.text(coupon, "ccState"))) {
            return "2";
        }
        return Town.text(coupon, "endFreeTime").compareTo(LocalDate.now().toString()) < 0 ? "3" : "1";
    }

    /** The goods total of the lines the coupon is for: its goods category, or all when it names none. */
    private static BigDecimal couponBase(JsonObject coupon, List<Line> lines) {
        BigDecimal base = BigDecimal.ZERO;
        for (Line line : lines) {
            if (coversGoods(coupon, line.goods)) {
                base = base.add(line.total());
            }
        }
        return base;
    }

    private static boolean coversGoods(JsonObject coupon, JsonObject goods) {
        String category = Town.text(coupon, "_category");
        return category.isEmpty() || category.equals(Town.text(goods, "_category"));
    }

    /** Whether the coupon may be used on the lines: usable, and its goods reach the least amount (useMoney). */
    private static boolean canUse(JsonObject coupon, List<Line> lines) {
        return "1".equals(couponState(coupon)) && couponBase(coupon, lines).compareTo(money(Town.text(coupon, "useMoney"))) >= 0;
    }

    private static JsonObject couponView(JsonObject coupon, List<Line> lines) {
        JsonObject view = Town.view(coupon);
        view.addProperty("ccState", couponState(coupon));
        view.addProperty("canUse", lines != null && canUse(coupon, lines) ? "1" : "0");
        return view;
    }

    /** A page (pageIndex from 1) of the client's coupons in the state asked: 1 usable, 2 used, 3 expired. */
    private static JsonObject selCoupons(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : records(town, "coupons")) {
            if (request.get("clientId").equals(Town.text(coupon, "_clientId")) && request.get("state").equals(couponState(coupon))) {
                found.add(coupon);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject coupon : page(found, request)) {
            data.add(couponView(coupon, null));
        }
        return Api.ok(data);
    }

    /** The client's usable coupons for the lines to be ordered, those that fit first, each with canUse. */
    private static JsonObject couponsFor(Request request, Town town, List<Line> lines) {
        if (lines == null) {
            return Api.fail("商品不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject coupon : records(town, "coupons")) {
            if (request.get("clientId").equals(Town.text(coupon, "_clientId")) && "1".equals(couponState(coupon))) {
                found.add(coupon);
            }
        }
        found.sort(Comparator.comparing((JsonObject coupon) -> !canUse(coupon, lines)));
        JsonArray data = new JsonArray();
        for (JsonObject coupon : found) {
            data.add(couponView(coupon, lines));
        }
        return Api.ok(data);
    }

    // Placing and paying orders

    /**
     * Places an order of the lines (createOrder: cart rows, which leave the cart; buyNow: one
     * goods) with the delivery type (1 express, 2 local, 3 pickup), the address (not for pickup)
     * and the coupon; takes the goods from stock. Answers CreatOrderBean.DataBean.
     */
    private static JsonObject place(Request request, Town town, List<Line> lines) {
        String client = request.get("clientId");
        int type = number(request.get("type"), 0);
        if (client.isEmpty()) {
            return Api.fail("请先登录");
        }
        if (lines == null) {
            return Api.fail("商品不存在");
        }
        if (type < EXPRESS || type > PICKUP) {
            return Api.fail("请选择配送方式");
        }
        for (Line line : lines) {
            if (line.count > line.goods.get("stock").getAsInt()) {
                return Api.fail(Town.text(line.goods, "name") + "库存不足");
            }
            if (type != PICKUP && "1".equals(Town.text(line.goods, "only_limit_oneself"))) {
                return Api.fail(Town.text(line.goods, "name") + "仅限自取");
            }
        }
        JsonObject address = town.find("addresses", "id", request.get("addressId"));
        if (type != PICKUP && (address == null || !client.equals(Town.text(address, "_clientId")))) {
            return Api.fail("请选择收货地址");
        }
        JsonObject coupon = town.find("coupons", "id", request.get("couponId"));
        if (!request.get("couponId").isEmpty()
                && (coupon == null || !client.equals(Town.text(coupon, "_clientId")) || !canUse(coupon, lines))) {
            return Api.fail("优惠券不可使用");
        }

        JsonObject main = new JsonObject();
        int mainId = town.nextId("mainOrders");
        main.addProperty("id", mainId);
        main.addProperty("_clientId", client);
        main.addProperty("orderNum", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", mainId));
        main.addProperty("state", UNPAID);
        main.addProperty("type", type);
        main.addProperty("createTime", now());
        main.addProperty("paymentTime", "");
        main.addProperty("clientName", address == null || type == PICKUP ? "" : Town.text(address, "recipients"));
        main.addProperty("clientPhone", address == null || type == PICKUP ? "" : Town.text(address, "phone"));
        main.addProperty("address", address == null || type == PICKUP ? "" : Town.text(address, "area") + Town.text(address, "address"));
        town.list("mainOrders").add(main);

        // The coupon's value is shared out over the lines it is for, by their totals; the last takes what rounding leaves.
        BigDecimal value = coupon == null ? BigDecimal.ZERO : money(Town.text(coupon, "discountMoney"));
        BigDecimal base = coupon == null ? BigDecimal.ZERO : couponBase(coupon, lines);
        Line lastCovered = null;
        for (Line line : lines) {
            if (coupon != null && coversGoods(coupon, line.goods)) {
                lastCovered = line;
            }
        }
        BigDecimal sharedOut = BigDecimal.ZERO;
        JsonArray shopOrders = new JsonArray();
        for (Map.Entry<Integer, List<Line>> shop : byShop(lines).entrySet()) {
            JsonObject order = new JsonObject();
            order.addProperty("id", town.nextId("orders"));
            order.addProperty("_mainId", mainId);
            order.addProperty("_clientId", client);
            order.addProperty("shopId", shop.getKey());
            order.addProperty("state", UNPAID);
            order.addProperty("expressFee", text(type == EXPRESS ? expressFee(town) : BigDecimal.ZERO));
            JsonArray goods = new JsonArray();
            for (Line line : shop.getValue()) {
                JsonObject item = new JsonObject();
                item.add("goods_id", line.goods.get("id"));
                item.addProperty("amount", line.count);
                item.add("unit_price", line.goods.get("price"));
                String ticket = "";
                if (coupon != null && coversGoods(coupon, line.goods)) {
                    BigDecimal share = line == lastCovered ? value.subtract(sharedOut)
                            : value.multiply(line.total()).divide(base, 2, RoundingMode.HALF_UP);
                    sharedOut = sharedOut.add(share);
                    ticket = text(share);
                }
                item.addProperty("ticket_value", ticket);
                goods.add(item);
                line.goods.addProperty("stock", line.goods.get("stock").getAsInt() - line.count);
                if (line.cartRow != null) {
                    town.list("carts").remove(line.cartRow);
                }
            }
            order.add("goods", goods);
            town.list("orders").add(order);
            JsonObject view = new JsonObject();
            view.add("id", order.get("id"));
            shopOrders.add(view);
        }
        if (coupon != null) {
            coupon.addProperty("ccState", "2");
            main.addProperty("_couponId", Town.text(coupon, "id"));
        }
        JsonObject data = new JsonObject();
        JsonObject orderView = new JsonObject();
        orderView.add("id", main.get("id"));
        orderView.add("orderNum", main.get("orderNum"));
        data.add("order", orderView);
        data.add("shops", shopOrders);
        return Api.ok(data);
    }

    /**
     * The payment parameters of an unpaid main order (PaymentResultInfoBean, not wrapped):
     * Alipay's order string or WeChat Pay's signed request, for a new trade kept on the order. A
     * refusal is the message alone (the app shows any message).
     */
    private static JsonObject appPay(Request request, Town town) {
        JsonObject answer = new JsonObject();
        JsonObject main = town.find("mainOrders", "id", request.get("orderId"));
        String payType = request.get("payType");
        if (main == null) {
            answer.addProperty("message", "订单不存在");
            return answer;
        }
        if (main.get("state").getAsInt() != UNPAID) {
            answer.addProperty("message", main.get("state").getAsInt() == CANCELLED ? "订单已取消" : "订单已支付");
            return answer;
        }
        if (!"alipay".equals(payType) && !"wxpay".equals(payType)) {
            answer.addProperty("message", "不支持的支付方式");
            return answer;
        }
        JsonObject payment = town.object("payment");
        String tradeNo = Town.text(main, "orderNum") + String.format("%06d", TRADES.incrementAndGet());
        JsonObject data = new JsonObject();
        if ("alipay".equals(payType)) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", tradeNo);
            biz.addProperty("total_amount", text(mainTotals(town, main)[3]));
            biz.addProperty("subject", "滴答小镇订单" + Town.text(main, "orderNum"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            // The order string carries sign_type=RSA2, but this stub signs it with the content's
            // hash. Alipay itself expects an RSA2 signature made with the app's private key over
            // the sorted parameters.
            String content = "app_id=" + Town.text(payment, "alipayAppId") + "&biz_content=" + encode(biz.toString())
                    + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + encode("http://api.shop.example/town/api/payNotify")
                    + "&sign_type=RSA2&timestamp=" + encode(now()) + "&version=1.0";
            data.addProperty("order_string", content + "&sign=" + sign(content));
        } else {
            data.addProperty("appid", Town.text(payment, "wxAppId"));
            data.addProperty("partnerid", Town.text(payment, "wxPartnerId"));
            // The prepayid is made up here from the trade number. WeChat Pay issues a prepayid
            // from its own order call instead.
            data.addProperty("prepayid", "wx" + tradeNo);
            data.addProperty("noncestr", Integer.toHexString(tradeNo.hashCode()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("package", "Sign=WXPay");
            // The signature here is the hash of these fields as JSON. WeChat Pay instead expects a
            // signature over the sorted key=value pairs, made with the merchant's key.
            data.addProperty("sign", sign(data.toString()));
            tradeNo = "wx" + tradeNo;
        }
        if (!main.has("_trades")) {
            main.add("_trades", new JsonObject());
        }
        main.getAsJsonObject("_trades").addProperty(tradeNo, payType);
        answer.add("data", data);
        return answer;
    }

    /** Marks paid the unpaid main orders whose trade the billing service's stand-in paid, and their shop orders. */
    private static void settle(Town town) {
        for (JsonObject main : records(town, "mainOrders")) {
            if (main.get("state").getAsInt() != UNPAID || !main.has("_trades")) {
                continue;
            }
            for (Map.Entry<String, JsonElement> trade : main.getAsJsonObject("_trades").entrySet()) {
                boolean paid = "alipay".equals(trade.getValue().getAsString()) ? PayTask.isPaid(trade.getKey()) : WXAPIFactory.isPaid(trade.getKey());
                if (paid) {
                    main.addProperty("state", TO_SHIP);
                    main.addProperty("paymentTime", now());
                    for (JsonObject order : shopOrders(town, main)) {
                        order.addProperty("state", TO_SHIP);
                    }
                    break;
                }
            }
        }
    }

    // Orders

    /** How many of the client's main orders are unpaid and shop orders to ship, shipped and in after-sale (OrderStateNum), as their tabs list them. */
    private static JsonObject selOrderStateNum(Request request, Town town) {
        JsonObject counts = new JsonObject();
        for (int state : new int[]{UNPAID, TO_SHIP, SHIPPED, AFTER_SALE}) {
            int count = 0;
            for (JsonObject order : clientRecords(town, state == UNPAID ? "mainOrders" : "orders", request.get("clientId"))) {
                count += order.get("state").getAsInt() == state ? 1 : 0;
            }
            counts.addProperty("STATE_" + state, count);
        }
        return Api.ok(counts);
    }

    /** A page of the client's main orders, all ("0") or in the asked state, newest first. */
    private static JsonObject selOrderByState2(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject main : clientRecords(town, "mainOrders", request.get("clientId"))) {
            if ("0".equals(request.get("state")) || request.get("state").equals(Town.text(main, "state"))) {
                found.add(main);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject main : page(newestFirst(town, found), request)) {
            data.add(mainView(town, main));
        }
        return Api.ok(data);
    }

    /** A page of the client's shop orders in the asked state (4: received, evaluated or not), newest first. */
    private static JsonObject selOrderByState(Request request, Town town) {
        int state = number(request.get("state"), 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : clientRecords(town, "orders", request.get("clientId"))) {
            int own = order.get("state").getAsInt();
            if (own == state || state == RECEIVED && own == EVALUATED) {
                found.add(order);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject order : page(newestFirst(town, found), request)) {
            data.add(orderView(town, order));
        }
        return Api.ok(data);
    }

    /**
     * The client's orders holding goods whose name has the term (OrderByStateNameBean): unpaid and
     * cancelled ones as main orders, paid ones as shop orders; a page of each, newest first.
     */
    private static JsonObject selOrderByGoodsName(Request request, Town town) {
        String term = request.get("goodsName");
        List<JsonObject> mains = new ArrayList<>();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : clientRecords(town, "orders", request.get("clientId"))) {
            boolean named = false;
            for (JsonElement line : order.getAsJsonArray("goods")) {
                named |= Town.text(goodsOf(town, line), "name").contains(term);
            }
            JsonObject main = mainOf(town, order);
            if (!named) {
                continue;
            }
            if (main.get("state").getAsInt() != TO_SHIP) {
                if (!mains.contains(main)) {
                    mains.add(main);
                }
            } else {
                orders.add(order);
            }
        }
        JsonArray mainList = new JsonArray();
        for (JsonObject main : page(newestFirst(town, mains), request)) {
            mainList.add(mainView(town, main));
        }
        JsonArray orderList = new JsonArray();
        for (JsonObject order : page(newestFirst(town, orders), request)) {
            orderList.add(orderView(town, order));
        }
        JsonObject data = new JsonObject();
        data.add("mainOrderList", mainList);
        data.add("orderList", orderList);
        return Api.ok(data);
    }

    /** One shop order (OrderByStateBean.DataBean). */
    private static JsonObject selOrderDetail(Request request, Town town) {
        JsonObject order = town.find("orders", "id", request.get("orderId"));
        return order == null ? Api.fail("订单不存在") : Api.ok(orderView(town, order));
    }

    /** One main order with its shop orders (OrderByStateBean2.DataBean). */
    private static JsonObject selOrderDetail2(Request request, Town town) {
        JsonObject main = town.find("mainOrders", "id", request.get("orderId"));
        if (main == null) {
            return Api.fail("订单不存在");
        }
        JsonObject order = mainView(town, main);
        order.remove("goods");
        JsonArray orderList = new JsonArray();
        for (JsonObject shopOrder : shopOrders(town, main)) {
            JsonObject view = new JsonObject();
            view.add("id", shopOrder.get("id"));
            view.add("shopId", shopOrder.get("shopId"));
            view.addProperty("extraShopName", Town.text(town.find("shops", "id", Town.text(shopOrder, "shopId")), "name"));
            view.add("type", main.get("type"));
            view.add("goods", lineViews(town, shopOrder, shopOrder.getAsJsonArray("goods")));
            orderList.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        data.add("orderList", orderList);
        return Api.ok(data);
    }

    /**
     * Cancels an unpaid main order (state "5": its goods go back to stock, its coupon back to the
     * client) or confirms the receipt of a shipped shop order (state "4").
     */
    private static JsonObject changeOrderState(Request request, Town town) {
        if (String.valueOf(CANCELLED).equals(request.get("state"))) {
            JsonObject main = town.find("mainOrders", "id", request.get("orderId"));
            if (main == null || main.get("state").getAsInt() != UNPAID) {
                return Api.fail("只能取消待付款的订单");
            }
            main.addProperty("state", CANCELLED);
            for (JsonObject order : shopOrders(town, main)) {
                order.addProperty("state", CANCELLED);
                for (JsonElement line : order.getAsJsonArray("goods")) {
                    JsonObject goods = goodsOf(town, line);
                    goods.addProperty("stock", goods.get("stock").getAsInt() + line.getAsJsonObject().get("amount").getAsInt());
                }
            }
            JsonObject coupon = town.find("coupons", "id", Town.text(main, "_couponId"));
            if (coupon != null) {
                coupon.addProperty("ccState", "1");
            }
            return Api.done("订单已取消");
        }
        if (String.valueOf(RECEIVED).equals(request.get("state"))) {
            JsonObject order = town.find("orders", "id", request.get("orderId"));
            if (order == null || order.get("state").getAsInt() != SHIPPED) {
                return Api.fail("只能确认已发货的订单");
            }
            order.addProperty("state", RECEIVED);
            return Api.done("已确认收货");
        }
        return Api.fail("不能改为该状态");
    }

    /** Reminds the shop to ship a paid shop order, once. */
    private static JsonObject remindSendGood(Request request, Town town) {
        JsonObject order = town.find("orders", "id", request.get("orderId"));
        if (order == null || order.get("state").getAsInt() != TO_SHIP) {
            return Api.fail("该订单无需提醒发货");
        }
        if (order.has("_reminded")) {
            return Api.fail("已提醒过卖家，请耐心等待");
        }
        order.addProperty("_reminded", true);
        return Api.done("已提醒卖家发货");
    }

    /** The tracking entries (ExpressBean.DataBean list), newest first, of a shop order or an after-sale's exchange. */
    private static JsonObject express(JsonObject record, String key) {
        if (record == null) {
            return Api.fail("没有物流信息");
        }
        return Api.ok(record.has(key) ? record.get(key).deepCopy() : new JsonArray());
    }

    // After-sale

    /**
     * Applies for after-sale (return "1" or exchange "2") of some goods of a received shop order,
     * or of one whose last application was refused or failed; the order goes to after-sale.
     */
    private static JsonObject addAfterSale(Request request, Town town) {
        JsonObject order = town.find("orders", "id", request.get("orderId"));
        if (order == null || !request.get("clientId").equals(Town.text(order, "_clientId"))) {
            return Api.fail("订单不存在");
        }
        int state = order.get("state").getAsInt();
        JsonObject last = null;
        for (JsonObject record : records(town, "afterSales")) {
            if (Town.text(record, "orderId").equals(Town.text(order, "id"))) {
                last = record;
            }
        }
        boolean again = state == AFTER_SALE && last != null
                && (last.get("status").getAsInt() == REFUSED || last.get("status").getAsInt() == FAILED);
        if (state != RECEIVED && state != EVALUATED && !again) {
            return Api.fail("该订单不能申请售后");
        }
        String returnType = request.get("returnType");
        if (!"1".equals(returnType) && !"2".equals(returnType)) {
            return Api.fail("请选择退货或换货");
        }
        String reason = request.get("returnReason");
        if (reason.trim().isEmpty()) {
            return Api.fail("退货原因不能为空");
        }
        if (reason.length() > TEXT_LENGTH) {
            return Api.fail("字数超过300字，请修改");
        }
        String[] ids = request.get("goodsIds").split(",");
        String[] nums = request.get("goodsNums").split(",");
        if (ids.length != nums.length) {
            return Api.fail("售后商品不正确");
        }
        JsonArray goods = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            JsonObject line = lineOf(order, ids[i].trim());
            int amount = number(nums[i], 0);
            if (line == null || amount < 1 || amount > line.get("amount").getAsInt()) {
                return Api.fail("售后商品不正确");
            }
            JsonObject item = new JsonObject();
            item.add("goods_id", line.get("goods_id"));
            item.addProperty("amount", amount);
            goods.add(item);
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", town.nextId("afterSales"));
        record.addProperty("_clientId", request.get("clientId"));
        record.add("orderId", order.get("id"));
        record.addProperty("returnType", Integer.parseInt(returnType));
        record.addProperty("status", 1);
        record.addProperty("createTime", now());
        record.addProperty("returnReason", reason);
        for (String picture : new String[]{"returnPictureOne", "returnPictureTwo", "returnPictureThree"}) {
            record.addProperty(picture, request.get(picture));
        }
        record.add("goods", goods);
        for (String key : new String[]{"applicationFailureReason", "sellerExpressName", "sellerExpressNum", "returnExpressName", "returnExpressNum"}) {
            record.addProperty(key, "");
        }
        town.list("afterSales").add(record);
        order.addProperty("state", AFTER_SALE);
        return Api.done("申请成功");
    }

    /** A page of the client's after-sale records, all ("0") or of the asked status, newest first, as order rows. */
    private static JsonObject selAfterSale(Request request, Town town) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : clientRecords(town, "afterSales", request.get("clientId"))) {
            if ("0".equals(request.get("state")) || request.get("state").equals(Town.text(record, "status"))) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparing((JsonObject record) -> Town.text(record, "createTime"))
                .thenComparingInt(record -> record.get("id").getAsInt()).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject record : page(found, request)) {
            JsonObject order = town.find("orders", "id", Town.text(record, "orderId"));
            JsonObject view = afterSaleView(town, record, order);
            view.add("id", record.get("id"));
            view.add("orderId", record.get("orderId"));
            view.addProperty("state", AFTER_SALE);
            view.add("status", record.get("status"));
            view.add("type", mainOf(town, order).get("type"));
            view.add("shopId", order.get("shopId"));
            data.add(view);
        }
        return Api.ok(data);
    }

    /** One after-sale record (OrderByStateBean3.DataBean): its status is the state. */
    private static JsonObject selAfterSaleDetail(Request request, Town town) {
        JsonObject record = town.find("afterSales", "id", request.get("afterSaleId"));
        if (record == null) {
            return Api.fail("售后单不存在");
        }
        JsonObject view = afterSaleView(town, record, town.find("orders", "id", Town.text(record, "orderId")));
        view.add("state", record.get("status"));
        return Api.ok(view);
    }

    /** The buyer's courier and tracking number for the goods sent back of an approved after-sale. */
    private static JsonObject updAfterSale(Request request, Town town) {
        JsonObject record = town.find("afterSales", "id", request.get("id"));
        if (record == null || record.get("status").getAsInt() != APPROVED) {
            return Api.fail("该售后单不需要填写物流");
        }
        JsonObject company = town.find("expressCompanies", "id", request.get("returnExpressId"));
        if (company == null) {
            return Api.fail("请选择快递公司");
        }
        if (request.get("returnExpressNum").trim().isEmpty()) {
            return Api.fail("请输入快递单号");
        }
        record.add("returnExpressName", company.get("name"));
        record.addProperty("returnExpressNum", request.get("returnExpressNum").trim());
        record.addProperty("status", RETURNING);
        return Api.done("提交成功");
    }

    /** The money and goods of an after-sale: the lines taken back at their counts, with their share of the coupon. */
    private static JsonObject afterSaleView(Town town, JsonObject record, JsonObject order) {
        JsonArray lines = new JsonArray();
        for (JsonElement item : record.getAsJsonArray("goods")) {
            JsonObject line = lineOf(order, Town.text(item.getAsJsonObject(), "goods_id")).deepCopy();
            int amount = item.getAsJsonObject().get("amount").getAsInt();
            String ticket = Town.text(line, "ticket_value");
            if (!ticket.isEmpty()) {
                line.addProperty("ticket_value", text(money(ticket).multiply(BigDecimal.valueOf(amount))
                        .divide(BigDecimal.valueOf(line.get("amount").getAsInt()), 2, RoundingMode.HALF_UP)));
            }
            line.addProperty("amount", amount);
            lines.add(line);
        }
        BigDecimal[] totals = totals(lines, BigDecimal.ZERO);
        JsonObject view = new JsonObject();
        view.add("orderNum", mainOf(town, order).get("orderNum"));
        view.add("returnType", record.get("returnType"));
        view.add("createTime", record.get("createTime"));
        view.addProperty("totalCount", totals[4].intValue() + "");
        view.addProperty("totalPrice", text(totals[0]));
        view.addProperty("ticketValue", text(totals[2]));
        view.addProperty("actualPayment", text(totals[3]));
        for (String key : new String[]{"applicationFailureReason", "sellerExpressName", "sellerExpressNum"}) {
            view.add(key, record.get(key));
        }
        view.add("goods", lineViews(town, order, lines));
        return view;
    }

    // Comments and complaints

    /**
     * Rates a received shop order (goods and shop, 0 to 5 stars, 0 when not rated) with a text of
     * at least five characters and pictures: each of its goods gets the comment, and the order is
     * evaluated.
     */
    private static JsonObject addComment(Request request, Town town) {
        JsonObject order = town.find("orders", "id", request.get("orderId"));
        JsonObject client = town.find("clients", "id", request.get("clientId"));
        if (order == null || client == null || !Town.text(order, "_clientId").equals(Town.text(client, "id"))
                || order.get("state").getAsInt() != RECEIVED) {
            return Api.fail("该订单不能评价");
        }
        String content = request.get("content").trim();
        if (content.length() < 5) {
            return Api.fail("评论内容字数小于5，请输入");
        }
        int goodsScore = number(request.get("goodsScore"), 0);
        int shopScore = number(request.get("shopScore"), 0);
        if (goodsScore < 0 || goodsScore > 5 || shopScore < 0 || shopScore > 5) {
            return Api.fail("评分不正确");
        }
        JsonArray pictures = new JsonArray();
        for (String img : request.get("imgs").split(",")) {
            if (!img.trim().isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("img", img.trim());
                pictures.add(picture);
            }
        }
        for (JsonElement line : order.getAsJsonArray("goods")) {
            JsonObject goods = goodsOf(town, line);
            JsonArray attrs = town.find("goodsGroups", "code", Town.text(goods, "goodsRelationCode")).getAsJsonArray("attrs");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", town.nextId("goodsComments"));
            comment.add("_goodsId", goods.get("id"));
            comment.add("_orderId", order.get("id"));
            comment.addProperty("_goodsScore", goodsScore);
            comment.addProperty("_shopScore", shopScore);
            comment.add("clientName", client.get("name"));
            comment.add("clientPhoto", client.get("photo"));
            comment.addProperty("content", content);
            comment.addProperty("createTime", now());
            comment.add("skuAttrTypeName", attrs.get(0).getAsJsonObject().get("name"));
            comment.addProperty("skuAttrName", attr(town, goods, 0));
            comment.add("skuAttrTypeTwoName", attrs.get(1).getAsJsonObject().get("name"));
            comment.addProperty("skuAttrTwoName", attr(town, goods, 1));
            comment.add("imgList", pictures.deepCopy());
            town.list("goodsComments").add(comment);
        }
        order.addProperty("state", EVALUATED);
        return Api.done("评价成功");
    }

    private static JsonObject selComplaintType(Request request, Town town) {
        JsonObject data = new JsonObject();
        data.add("complaintTypeList", town.list("complaintTypes").deepCopy());
        return Api.ok(data);
    }

    /** A complaint ("1") or suggestion ("2") of a type, with a text of up to 300 characters and up to three pictures. */
    private static JsonObject addComplaintType(Request request, Town town) {
        if (request.get("clientId").isEmpty()) {
            return Api.fail("请先登录");
        }
        if (!"1".equals(request.get("service")) && !"2".equals(request.get("service"))) {
            return Api.fail("请选择服务类型");
        }
        if (town.find("complaintTypes", "id", request.get("tagsId")) == null) {
            return Api.fail("请选择投诉类型");
        }
        String reason = request.get("reason");
        if (reason.trim().isEmpty()) {
            return Api.fail("投诉内容不能为空");
        }
        if (reason.length() > TEXT_LENGTH) {
            return Api.fail("字数超过300字，请修改");
        }
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", town.list("complaints").size() + 1);
        complaint.addProperty("_clientId", request.get("clientId"));
        for (String key : new String[]{"service", "tagsId", "reason", "imgOne", "imgTwo", "imgThree"}) {
            complaint.addProperty(key, request.get(key));
        }
        complaint.addProperty("createTime", now());
        town.list("complaints").add(complaint);
        return Api.done("提交成功");
    }

    // Views of orders

    private static JsonObject mainOf(Town town, JsonObject order) {
        return town.find("mainOrders", "id", Town.text(order, "_mainId"));
    }

    private static List<JsonObject> shopOrders(Town town, JsonObject main) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : records(town, "orders")) {
            if (Town.text(order, "_mainId").equals(Town.text(main, "id"))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The order's line of the goods, or null. */
    private static JsonObject lineOf(JsonObject order, String goodsId) {
        for (JsonElement line : order.getAsJsonArray("goods")) {
            if (Town.text(line.getAsJsonObject(), "goods_id").equals(goodsId)) {
                return line.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject goodsOf(Town town, JsonElement line) {
        return town.find("goods", "id", Town.text(line.getAsJsonObject(), "goods_id"));
    }

    /** Goods lines as GoodsBean rows: with their shop order's id, the shop's and goods' names, picture and attributes. */
    private static JsonArray lineViews(Town town, JsonObject order, JsonArray lines) {
        JsonArray views = new JsonArray();
        for (JsonElement line : lines) {
            JsonObject goods = goodsOf(town, line);
            JsonObject view = line.getAsJsonObject().deepCopy();
            view.addProperty("order_id", Town.text(order, "id"));
            view.addProperty("shop_name", Town.text(town.find("shops", "id", Town.text(order, "shopId")), "name"));
            view.add("goods_name", goods.get("name"));
            view.add("small_pic", goods.get("smallPic"));
            view.addProperty("attr1", attr(town, goods, 0));
            view.addProperty("attr2", attr(town, goods, 1));
            views.add(view);
        }
        return views;
    }

    /**
     * Goods total, express fee, coupon, paid (goods + fee - coupon) and count of lines with the
     * given fee; totalPrice is goods + fee.
     */
    private static BigDecimal[] totals(JsonArray lines, BigDecimal fee) {
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal ticket = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            goods = goods.add(money(Town.text(line, "unit_price")).multiply(BigDecimal.valueOf(line.get("amount").getAsInt())));
            String value = Town.text(line, "ticket_value");
            ticket = ticket.add(value.isEmpty() ? BigDecimal.ZERO : money(value));
            count += line.get("amount").getAsInt();
        }
        return new BigDecimal[]{goods.add(fee), fee, ticket, goods.add(fee).subtract(ticket), BigDecimal.valueOf(count)};
    }

    /** The totals of a main order: those of its shop orders added up. */
    private static BigDecimal[] mainTotals(Town town, JsonObject main) {
        BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject order : shopOrders(town, main)) {
            BigDecimal[] totals = totals(order.getAsJsonArray("goods"), money(Town.text(order, "expressFee")));
            for (int i = 0; i < sum.length; i++) {
                sum[i] = sum[i].add(totals[i]);
            }
        }
        return sum;
    }

    /** The main order's own fields and its totals, as an order row. */
    private static JsonObject withTotals(JsonObject main, BigDecimal[] totals) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"orderNum", "type", "createTime", "paymentTime", "clientName", "clientPhone", "address"}) {
            view.add(key, main.get(key));
        }
        view.addProperty("totalCount", totals[4].intValue() + "");
        view.addProperty("totalPrice", text(totals[0]));
        view.addProperty("expressFee", text(totals[1]));
        view.addProperty("ticketValue", text(totals[2]));
        view.addProperty("actualPayment", text(totals[3]));
        return view;
    }

    /** A main order (OrderByStateBean.DataBean / OrderByStateBean2.DataBean.OrderBean) with all its goods. */
    private static JsonObject mainView(Town town, JsonObject main) {
        JsonObject view = withTotals(main, mainTotals(town, main));
        view.add("id", main.get("id"));
        view.add("state", main.get("state"));
        JsonArray goods = new JsonArray();
        for (JsonObject order : shopOrders(town, main)) {
            goods.addAll(lineViews(town, order, order.getAsJsonArray("goods")));
        }
        view.add("goods", goods);
        return view;
    }

    /** A shop order (OrderByStateBean.DataBean) with its main order's number, delivery, consignee and times. */
    private static JsonObject orderView(Town town, JsonObject order) {
        JsonObject view = withTotals(mainOf(town, order), totals(order.getAsJsonArray("goods"), money(Town.text(order, "expressFee"))));
        view.add("id", order.get("id"));
        view.add("state", order.get("state"));
        view.add("shopId", order.get("shopId"));
        view.addProperty("expressName", Town.text(order, "expressName"));
        view.addProperty("expressNum", Town.text(order, "expressNum"));
        view.add("goods", lineViews(town, order, order.getAsJsonArray("goods")));
        return view;
    }

    /** Orders newest first by their main order's createTime, then by id. */
    private static List<JsonObject> newestFirst(Town town, List<JsonObject> orders) {
        orders.sort(Comparator.comparing((JsonObject order) -> Town.text(order.has("_mainId") ? mainOf(town, order) : order, "createTime"))
                .thenComparingInt(order -> order.get("id").getAsInt()).reversed());
        return orders;
    }

    /** The name of the goods' first (0) or second (1) attribute value. */
    private static String attr(Town town, JsonObject goods, int which) {
        JsonObject attr = town.find("goodsGroups", "code", Town.text(goods, "goodsRelationCode"))
                .getAsJsonArray("attrs").get(which).getAsJsonObject();
        String id = Town.text(goods, which == 0 ? "skuAttrId" : "skuAttrTwoId");
        for (JsonElement child : attr.getAsJsonArray("childList")) {
            if (Town.text(child.getAsJsonObject(), "id").equals(id)) {
                return Town.text(child.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    // Helpers

    private static List<JsonObject> clientRecords(Town town, String list, String client) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records(town, list)) {
            if (client.equals(Town.text(record, "_clientId"))) {
                found.add(record);
            }
        }
        return found;
    }

    private static JsonArray views(List<JsonObject> records) {
        JsonArray views = new JsonArray();
        for (JsonObject record : records) {
            views.add(Town.view(record));
        }
        return views;
    }

    /** The page asked by pageIndex (from 1). */
    private static List<JsonObject> page(List<JsonObject> list, Request request) {
        int from = Math.min((Math.max(number(request.get("pageIndex"), 1), 1) - 1) * PAGE_SIZE, list.size());
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
    }

    private static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stand-in signature: the content's hash (nothing checks it). */
    private static String sign(String content) {
        return Integer.toHexString(content.hashCode());
    }
}
