// Stand-in for the store's backend server, which can't be had here: the answers, computed from store.json and the requests.
package storestub;

import static storestub.StoreServer.ok;
import static storestub.StoreServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import storestub.StoreServer.ApiError;
import storestub.StoreServer.Req;

/** The store's state for one run, and the answer of every API path. */
final class StoreRoutes {
    private final JsonObject data;
    private final JsonObject settings;
    private final String base;
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Set<Long>> wishlists = new HashMap<>();
    private final Map<Long, JsonObject> carts = new LinkedHashMap<>();
    private final Map<String, Long> latestCart = new HashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<Long, JsonObject> feedbacks = new LinkedHashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<Long, Set<Long>> commentLikes = new HashMap<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> walletTx = new HashMap<>();
    private final Set<String> redeemedCards = new HashSet<>();
    private final Random random = new Random();
    private long selectedScope;
    private long nextId = 5000;

    StoreRoutes(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        this.settings = data.getAsJsonObject("settings");
        for (JsonElement e : data.getAsJsonArray("products")) products.put(id(e), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("customers")) customers.put(id(e), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            // A review of the store, or a comment on a product (productId), a blog article (articleId) or a store page (pageId).
            String type = switch (String.valueOf(str(r, "type"))) { case "store" -> "store"; case "blog" -> "blogs"; case "page" -> "pages"; default -> "products"; };
            JsonElement entity = r.has("productId") ? r.get("productId") : r.has("articleId") ? r.get("articleId") : r.get("pageId");
            comments.add(with(comment(id(r), type, 0, null, str(r, "name"), str(r, "content"), r.get("stars").getAsInt(), str(r, "city"),
                    str(r, "createdAt")), "entityId", entity == null ? new JsonPrimitive(0) : entity));
        }
        for (JsonElement e : data.getAsJsonArray("notifications")) notifications.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("scopes")) {
            if (e.getAsJsonObject().get("selected").getAsBoolean()) selectedScope = id(e);
        }
        // A test (or whoever runs the stand-in) may start it with the store closed or a newer minimum app version.
        if (Boolean.getBoolean("storestub.maintenance")) setMaintenance(true);
        if (System.getProperty("storestub.minimumVersion") != null) setMinimumVersion(System.getProperty("storestub.minimumVersion"));
        // ... or with the app's intro slides turned on in its served settings (the store's intro_images).
        if (Boolean.getBoolean("storestub.introSlides")) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").add("intro_images", data.get("intro_images"));
        }
        // ... or with its floating help buttons (the store's contact channels) turned on.
        if (Boolean.getBoolean("storestub.helpButtons")) {
            settings.getAsJsonObject("external_services").add("getButton", data.get("help_buttons"));
        }
        // ... or as a store that sells by branch (its scopes): the app then has the buyer pick a branch.
        if (Boolean.getBoolean("storestub.branches")) {
            settings.getAsJsonObject("store").add("scope", data.get("store_scope"));
            settings.getAsJsonObject("store").add("storeScope", data.get("store_scope"));
        }
        // ... or with the engagement SDK's keys (its app id and data centre), so the app starts the SDK.
        if (Boolean.getBoolean("storestub.engage")) {
            settings.getAsJsonObject("external_services").add("moengage", data.get("engage_keys"));
        }
        // ... or with its product pages in the digital cards style (each opens in a sheet whose quick order sends a digital cards request).
        if (Boolean.getBoolean("storestub.digitalCards")) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").getAsJsonObject("components_style").add("productDetails", obj("type", "digital_cards"));
        }
        // ... or in the new design (the product page shows the product's options itself).
        if (Boolean.getBoolean("storestub.newDesign")) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").getAsJsonObject("components_style").add("productDetails", obj("type", "new_design"));
        }
        // ... or with its Segment (Jitsu) keys, so the app starts Segment tracking.
        if (Boolean.getBoolean("storestub.segment")) settings.add("jitsuConfig", obj("host", base, "key", "SHOP_WRITE_KEY"));
        // ... or as a store that takes its payments online only (no cash on delivery): a checkout then goes to the cart's payment page.
        if (Boolean.getBoolean("storestub.onlinePayment")) payments().remove(new JsonPrimitive("cod"));
        // ... or with another theme for the app (theme_type: default, menu, laverne).
        if (System.getProperty("storestub.theme") != null) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").addProperty("theme_type", System.getProperty("storestub.theme"));
        }
        // ... or with another kind of splash (splash_screen type: image, json_animation), read from the same link.
        if (System.getProperty("storestub.splash") != null) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").getAsJsonObject("splash_screen").addProperty("type", System.getProperty("storestub.splash"));
        }
        // ... or with another design for its categories screen (categories_design: default, custom, menu).
        if (System.getProperty("storestub.categoriesDesign") != null) {
            data.getAsJsonObject("schema").getAsJsonObject("appData").addProperty("categories_design", System.getProperty("storestub.categoriesDesign"));
        }
        // The custom design's screen reads the app's menu as that design's page (under the laverne theme its categories screen lists the menu).
        if ("custom".equals(System.getProperty("storestub.categoriesDesign")) && !"laverne".equals(System.getProperty("storestub.theme"))) {
            data.getAsJsonObject("menus").add(str(data.getAsJsonObject("schema").getAsJsonObject("appData"), "menu_id"), customMenu());
        }
    }

    /** Closes (or opens) the store for maintenance, as its owner would: settings answer it from then on. */
    void setMaintenance(boolean on) {
        settings.addProperty("maintenance", on);
    }

    /** The lowest app version the store accepts from then on (the versions answer's "minimum"). */
    void setMinimumVersion(String version) {
        settings.addProperty("minimum_app_version", version);
    }

    /**
     * The menu in the custom categories design: a top-menu entry for each of the store's categories, whose sections show it
     * as a banner, a picture row and a grid of it and its sub-categories, then the store's brands; in the store's tab colours.
     */
    private JsonObject customMenu() {
        JsonArray entries = new JsonArray(), brands = new JsonArray();
        data.getAsJsonArray("brands").forEach(b -> brands.add(customCell(b.getAsJsonObject(), "brand", "logo")));
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject cell = customCell(category, "category", "image");
            JsonArray cells = arr(cell);
            category.getAsJsonArray("items").forEach(child -> cells.add(customCell(child.getAsJsonObject(), "category", "image")));
            JsonObject grid = with(cell.deepCopy(), "items", cells);
            entries.add(obj("id", category.get("id_"), "type", "grid", "settings", grid, "items", cells, "subCategories", arr(
                    obj("id", 1, "type", "fixed_banner", "settings", cell),
                    obj("id", 2, "type", "text_and_picture", "settings", cell),
                    obj("id", 3, "type", "grid", "settings", grid),
                    obj("id", 4, "type", "famous_brands", "settings", obj("brands", brands)))));
        }
        JsonObject tabBar = data.getAsJsonObject("schema").getAsJsonObject("appData").getAsJsonObject("tab_bar");
        return obj("categories", entries, "design", obj("showTopMenu", true, "showSideMenu", false,
                "selectedCategoryColor", tabBar.get("selected_tab_color"), "unselectedCategoryColor", tabBar.get("unselected_tab_color")));
    }

    /** A custom design cell: the category's (or brand's) name, picture and link to its listing, the name its label. */
    private static JsonObject customCell(JsonObject o, String linkType, String image) {
        return obj("title", str(o, "name"), "image", o.get(image), "link",
                obj("type", linkType, "id", o.has("id_") ? o.get("id_") : o.get("id"), "label", str(o, "name")));
    }

    String issuedCode(String who) {
        return codes.get(key(who));
    }

    void register(StoreServer s) {
        // start-up data
        s.route("GET", "mobile-app/schema", r -> ok(data.get("schema")));
        s.route("GET", "mobile-app/versions", r -> ok(arr(version("android"), version("ios"))));
        s.route("GET", "mobile-app/versions/{platform}", r -> ok(version(r.p("platform"))));
        s.route("GET", "mobile-app/preview/verify/{code}", this::previewCode);
        s.route("GET", "translations/{file}", this::translations);
        s.route("GET", "store/settings", this::settings);
        s.route("GET", "store/currencies", r -> ok(settings.get("currencies")));
        s.route("GET", "store/free-trial", r -> ok(settings.get("free_trial")));
        s.route("GET", "store/about", this::about);
        s.route("GET", "scopes", r -> ok(obj("scopes", scopes())));
        s.route("POST", "scopes", this::selectScope);
        s.route("GET", "scopes/availability", this::availability);
        s.route("GET", "component/list", this::components);
        s.route("GET", "component/classifications", r -> ok(data.get("classifications")));
        s.route("GET", "advertisements", r -> ok(data.get("advertisements")));
        s.route("GET", "menus/mobile/{menu_id}", r -> ok(orNotFound(data.getAsJsonObject("menus").get(r.p("menu_id")), "menu")));
        s.route("POST", "decode-id", this::decodeId);
        s.route("POST", "onesignal", this::oneSignal);
        s.route("POST", "upload", this::upload);
        // catalogue
        s.route("GET", "products/categories", r -> ok(data.get("categories")));
        s.route("GET", "products", r -> products(r, null, null));
        s.route("GET", "products/search", r -> {
            // A plain search (no source) needs words to look for
            if (r.q("source") == null && blank(r.q("q"))) throw new ApiError(422, "Type what to search for", "q");
            return products(r, r.q("source") != null ? r.q("source") : "search", r.q("filter_value"));
        });
        s.route("POST", "products/quick-order", this::quickOrder);
        s.route("GET", "products/sync", this::productsSince);
        s.route("GET", "products/{product_id}", r -> ok(productView(product(r), r)));
        s.route("GET", "products/{product_id}/details", r -> ok(productView(product(r), r)));
        // the product's offers, each with the products it covers (the product page's offers section and sheet list them)
        s.route("GET", "products/{product_id}/offers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : list(offersFor(product(r)))) {
                JsonObject offer = o.deepCopy();
                offer.add("products", new JsonArray());
                for (JsonObject p : products.values()) if (offersFor(p).contains(o)) offer.getAsJsonArray("products").add(productView(p, r));
                out.add(offer);
            }
            return ok(out);
        });
        s.route("GET", "products/{product_id}/media", r -> ok(product(r).get("images")));
        s.route("GET", "products/{product_id}/fields", r -> ok(fields(product(r))));
        s.route("GET", "products/{product_id}/comments", r -> listComments(r, "products", product(r)));
        s.route("POST", "products/{product_id}/question", r -> ok(obj("id", ++nextId, "product_id", id(product(r)),
                "question", need(r.b("ask_textarea"), "ask_textarea", "The question is required"))));
        s.route("POST", "products/{product_id}/rating", this::rateProduct);
        s.route("POST", "products/{product_id}/contact", this::contact);
        s.route("POST", "products/{product_id}/availability-notify", this::notifyAvailability);
        s.route("POST", "products/{product_id}/wishlist", r -> wishlist(r, true));
        s.route("DELETE", "products/{product_id}/wishlist", r -> wishlist(r, false));
        s.route("GET", "categories/{id}/products", r -> products(r, "categories", r.p("id")));
        s.route("GET", "brands/{id}/products", r -> products(r, "brands", r.p("id")));
        s.route("GET", "tags/{id}/products", r -> products(r, "tags", r.p("id")));
        s.route("GET", "offers/{id}/products", r -> products(r, "offers", r.p("id")));
        s.route("GET", "store/pages/{id}/products", r -> page(views(ids(pageOf(r.p("id")).getAsJsonArray("productIds")), r), r, 15));
        s.route("GET", "brands", this::brands);
        s.route("GET", "offers", r -> page(list(data.getAsJsonArray("offers")), r, 15));
        s.route("GET", "custom-fields", this::customFields);
        // comments, reviews and ratings
        s.route("GET", "reviews", this::reviews);
        s.route("GET", "comments/{type}/{id}", r -> listComments(r, type(r.p("type")), entity(type(r.p("type")), r.p("id"))));
        s.route("POST", "comments/{type}/{id}", r -> addComment(r, type(r.p("type")), r.p("id")));
        s.route("POST", "feedback/{comment_id}/report", this::report);
        s.route("PUT", "feedback/{comment_id}/like", r -> likeComment(r, true));
        s.route("DELETE", "feedback/{comment_id}/like", r -> likeComment(r, false));
        s.route("GET", "rating", this::ordersToRate);
        s.route("POST", "rating/store", r -> rate(r, "store"));
        s.route("POST", "rating/shipping", r -> rate(r, "shipping"));
        s.route("POST", "rating/products", r -> rate(r, r.body.has("products") ? "products" : "shipping"));
        s.route("GET", "rating/{order_id}", this::orderRating);
        s.route("PUT", "rating/{feedback_id}", this::updateRating);
        s.route("DELETE", "rating/{feedback_id}", r -> {
            feedbacks.remove(id(ownFeedback(r)));
            return StoreServer.message("The rating was deleted");
        });
        // blogs and pages
        s.route("GET", "blog", this::blogHome);
        s.route("GET", "blog/articles", r -> articles(r, null, 0));
        s.route("GET", "blog/articles/tag/{id}", r -> articles(r, "tagIds", r.id("id")));
        s.route("GET", "blog/articles/category/{id}", r -> articles(r, "categoryId", r.id("id")));
        s.route("GET", "blog/articles/{id}", r -> ok(article(article(r.id("id")), r)));
        s.route("PUT", "blog/articles/{id}/like", r -> like(r, true));
        s.route("DELETE", "blog/articles/{id}/like", r -> like(r, false));
        s.route("POST", "blogs/{id}/comments", r -> addComment(r, "blogs", r.p("id")));
        s.route("GET", "store/pages/{id}", r -> ok(pageView(pageOf(r.p("id")))));
        s.route("GET", "store/pages/{id}/comments", r -> listComments(r, "pages", pageOf(r.p("id"))));
        s.route("POST", "store/pages/{id}/comments", r -> addComment(r, "pages", r.p("id")));
        // account
        s.route("POST", "auth/resend", r -> ok(obj("sent_to", issue(who(r)), "resend_by", r.b("resend_by"), "resend_after", 30)));
        s.route("POST", "auth/register", this::registerCustomer);
        s.route("POST", "auth/logout", r -> {
            customer(r);
            tokens.remove(r.token);
            return StoreServer.message("Signed out");
        });
        // the session, renewed with the refresh token (the app's 401 renewal reads the new one as refresh_token)
        s.route("GET", "auth/session", r -> ok(with(login(customer(r), r.token, "verified"), "refresh_token", new JsonPrimitive(r.token))));
        s.route("GET", "auth/create-account/schema", r -> ok(data.get("account_schema")));
        s.route("POST", "auth/{type}/login", this::sendCode);
        s.route("POST", "auth/{type}/verify", this::verify);
        s.route("GET", "profile", r -> ok(user(customer(r))));
        s.route("POST", "profile", this::updateProfile);
        s.route("GET", "profile/loyalty/points", r -> ok(points(customer(r))));
        s.route("GET", "loyalty", this::loyalty);
        s.route("GET", "loyalty/prizes", r -> ok(prizes(customerOrNull(r))));
        s.route("GET", "wallet", this::wallet);
        s.route("POST", "wallet/gift-card", this::redeemGiftCard);
        s.route("GET", "notifications", this::notifications);
        s.route("POST", "notifications", this::markNotification);
        s.route("POST", "branches", r -> saveAddress(r, obj("id", ++nextId, "customerId", customer(r))));
        s.route("POST", "branches/{id}", r -> saveAddress(r, address(r)));
        s.route("GET", "branches/{id}", r -> ok(address(r)));
        s.route("GET", "branches", r -> ok("address".equals(r.q("type")) ? ownAddresses(r) : restaurantBranches()));
        s.route("POST", "branches/{id}/assign", this::assignBranch);
        s.route("DELETE", "branches/{id}", r -> ok(addresses.remove(id(address(r)))));
        // cart and orders
        s.route("POST", "cart", r -> ok(cartView(newCart(requester(r)))));
        s.route("GET", "cart/latest", this::latest);
        s.route("POST", "cart/items", r -> addItem(r, carts.get(requesterCart(r)), number(r.b("id"))));
        s.route("GET", "cart/{cart_id}", r -> ok(cartView(cart(r))));
        s.route("DELETE", "cart/{cart_id}", r -> ok(cartView(with(with(with(cart(r), "items", new JsonArray()), "coupon", null), "loyaltyPrizeId", null))));
        s.route("POST", "cart/{cart_id}/price-quote", this::priceQuote);
        s.route("POST", "cart/{cart_id}/assign", this::assign);
        s.route("POST", "cart/{cart_id}/checkout", this::checkout);
        s.route("GET", "cart/{cart_id}/checkout", this::paymentPage);
        s.route("POST", "cart/{cart_id}/pay", this::pay);
        s.route("GET", "cart/{cart_id}/thankyou", this::thankYou);
        // the offers the cart can take, the banks' card offers after the store's (the cart screen's refresh lists them; it places no order)
        s.route("GET", "cart/{cart_id}/offers", r -> {
            cart(r);
            JsonArray all = data.getAsJsonArray("offers").deepCopy();
            all.addAll(data.getAsJsonArray("bank_offers"));
            return ok(all);
        });
        s.route("POST", "cart/{cart_id}/items/{item_id}", r -> addItem(r, cart(r), withRequiredOptions(r, r.id("item_id"))));
        s.route("PUT", "cart/{cart_id}/items/{item_id}", this::updateItem);
        s.route("DELETE", "cart/{cart_id}/items/{item_id}", r -> {
            JsonObject cart = cart(r);
            cart.getAsJsonArray("items").remove(line(cart, r.id("item_id")));
            return ok(cartView(cart));
        });
        s.route("POST", "cart/{cart_id}/uploads", r -> cartUpload(r, "cart_item_id"));
        s.route("POST", "cart/{cart_id}/options/upload", r -> cartUpload(r, "option_id"));
        s.route("DELETE", "cart/{cart_id}/options/upload", this::optionImage);
        s.route("POST", "cart/{cart_id}/gift", this::gift);
        s.route("PUT", "cart/{cart_id}/options", this::updateOrderOptions);
        s.route("PUT", "cart/{cart_id}/contact", r -> ok(cartView(with(cart(r), "contact", obj("country_code", r.body.get("country_code"),
                "phone", r.body.get("phone"), "email", r.body.get("email"), "store_id", r.body.get("store_id"))))));
        s.route("PUT", "cart/{cart_id}/shipping", this::setShipping);
        s.route("POST", "cart/{cart_id}/status", this::cartStatus);
        s.route("POST", "cart/{cart_id}/coupon", this::coupon);
        s.route("DELETE", "cart/{cart_id}/coupon", r -> ok(obj("message", "The coupon was removed", "cart", cartView(with(cart(r), "coupon", null)))));
        s.route("POST", "cart/{cart_id}/loyalty-prize", this::applyPrize);
        // The cancel's answer holds its message and the cart beside it.
        s.route("POST", "cart/{cart_id}/loyalty-prize/cancel", r -> ok(obj("message", "The prize was taken off the cart",
                "cart", cartView(with(cart(r), "loyaltyPrizeId", null)))));
        s.route("GET", "orders", this::orders);
        s.route("GET", "orders/{order_id}", r -> ok(orderDetails(order(r))));
        s.route("GET", "orders/{order_id}/invoice", r -> ok(obj("url", base + "orders/" + id(order(r)) + "/invoice", "order", order(r))));
        s.route("GET", "orders/{order_id}/tracking", r -> ok(obj("status", order(r).get("status"), "shipments", order(r).get("shipments"))));
        s.route("POST", "orders/{order_id}/reorder", this::reorder);
        s.route("POST", "orders/{order_id}/cancel", this::cancelOrder);
    }

    // ---- start-up data ------------------------------------------------------------------------

    private JsonObject version(String platform) {
        if (!platform.equals("android") && !platform.equals("ios")) throw new ApiError(404, "Unknown platform");
        return obj("platform", platform, "minimum", settings.get("minimum_app_version"), "latest", settings.get("latest_app_version"));
    }

    private JsonElement previewCode(Req r) {
        JsonObject out = orNotFound(data.getAsJsonObject("preview_codes").get(r.p("code")), "preview code").getAsJsonObject().deepCopy();
        out.addProperty("code", r.p("code"));
        out.addProperty("source", base);
        return ok(out);
    }

    /** translations/{lang}.json is a plain translation file; words the language lacks come from English. */
    private JsonElement translations(Req r) {
        JsonObject all = data.getAsJsonObject("translations");
        JsonObject words = all.getAsJsonObject("en").deepCopy();
        merge(words, orNotFound(all.get(r.p("file").replaceFirst("\\.json$", "")), "language").getAsJsonObject());
        return ok(words);
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey())) merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }

    /** Only the include[] parts asked for (all when none is asked for), plus the maintenance flag and headers. */
    private JsonElement settings(Req r) {
        List<String> include = r.indexed("include");
        JsonObject out = new JsonObject();
        for (String part : List.of("store", "currencies", "external_services")) {
            if (include.isEmpty() || include.contains(part)) out.add(part, settings.get(part));
        }
        out.add("maintenance", settings.get("maintenance"));
        out.add("maintenanceInfo", settings.get("maintenanceInfo"));
        out.add("headers", settings.get("headers"));
        out.add("jitsuConfig", settings.get("jitsuConfig"));
        return ok(out);
    }

    /**
     * The store's about sections as the settings page lists them: contact links, pages (numbered by
     * their place in the store's pages, as the app keeps a page row's id as a number) and social links.
     */
    private JsonElement about(Req r) {
        JsonObject about = data.getAsJsonObject("about");
        JsonArray contacts = new JsonArray(), pages = new JsonArray(), social = new JsonArray();
        for (JsonObject c : list(about.getAsJsonArray("contacts"))) contacts.add(with(c.deepCopy(), "name", c.get("value")));
        for (JsonObject c : list(about.getAsJsonArray("social"))) social.add(with(c.deepCopy(), "url", c.get("value")));
        List<JsonObject> all = list(data.getAsJsonArray("pages"));
        for (JsonElement id : about.getAsJsonArray("pages")) {
            JsonObject page = pageOf(id.getAsString());
            pages.add(obj("id", all.indexOf(page) + 1, "name", page.get("title")));
        }
        return ok(arr(obj("type", "contact_links", "name", "Contact us", "items", contacts),
                obj("type", "pages", "name", "Pages", "items", pages), obj("type", "social_links", "name", "Social", "items", social)));
    }

    private JsonArray scopes() {
        JsonArray out = new JsonArray();
        for (JsonObject scope : list(data.getAsJsonArray("scopes"))) out.add(with(scope.deepCopy(), "selected", new JsonPrimitive(id(scope) == selectedScope)));
        return out;
    }

    private JsonElement selectScope(Req r) {
        selectedScope = id(find(data.getAsJsonArray("scopes"), "id", r.b("id") != null ? r.b("id") : r.b("scope_id"), "scope"));
        return ok(obj("scopes", scopes()));
    }

    /** Per scope: available, limited_quantity (3 or fewer) or not_available, from the product's stock in that scope; the buyer's branch selected. */
    private JsonElement availability(Req r) {
        JsonObject stock = product(r.q("product_id", "scope")).getAsJsonObject("scopeQuantities");
        JsonArray out = new JsonArray();
        for (JsonObject scope : list(data.getAsJsonArray("scopes"))) {
            JsonElement q = stock.get(String.valueOf(id(scope)));
            int qty = q == null ? 0 : q.getAsInt();
            String key = qty == 0 ? "not_available" : qty <= 3 ? "limited_quantity" : "available";
            String color = qty == 0 ? "#E53935" : qty <= 3 ? "#FB8C00" : "#43A047";
            out.add(obj("id", id(scope), "name", str(scope, "name"), "quantity", qty, "selected", id(scope) == selectedScope,
                    "availability", obj("label", key.replace('_', ' '), "key", key, "color", color)));
        }
        return ok(out);
    }

    /** Home sections, with the testimonial and blog sections filled from the current reviews and articles. */
    private JsonElement components(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject section : list(data.getAsJsonArray("home"))) {
            section = section.deepCopy();
            if ("testimonial".equals(str(section, "path"))) {
                JsonArray items = new JsonArray();
                sorted(comments.stream().filter(c -> "store".equals(str(c, "type"))).toList(), r).stream().limit(5).forEach(items::add);
                section.add("items", items);
            } else if ("blogs".equals(str(section, "path"))) {
                JsonArray articles = new JsonArray();
                for (JsonObject a : list(data.getAsJsonObject("blog").getAsJsonArray("articles"))) articles.add(article(a, r));
                section.add("articles", articles);
            }
            out.add(section);
        }
        return ok(out);
    }

    /** A hashed id from a deep link becomes the numeric id (plain numbers pass through). */
    private JsonElement decodeId(Req r) {
        String hashed = need(r.b("id"), "id", "The id is required");
        if (hashed.matches("\\d+")) return ok(obj("id", Long.parseLong(hashed)));
        return ok(orNotFound(data.getAsJsonObject("deep_links").get(hashed), "id"));
    }

    private JsonElement oneSignal(Req r) {
        String token = need(r.b("token"), "token", "The token is required");
        Long customer = customerOrNull(r);
        if (customer != null) customers.get(customer).addProperty("pushToken", token);
        return ok(obj("registered", true, "customer_id", customer));
    }

    private JsonElement upload(Req r) {
        if (r.files.isEmpty()) throw new ApiError(422, "No file was uploaded", "files");
        JsonArray urls = new JsonArray();
        for (String name : r.files) urls.add(base + "media/uploads/" + (++nextId) + "-" + name);
        return ok(obj("files", urls, "filePath", urls.get(0), "url", urls.get(0)));
    }

    // ---- catalogue ----------------------------------------------------------------------------

    private JsonObject product(Req r) {
        return product(r.p("product_id"));
    }

    private JsonObject product(String id) {
        JsonObject p = id == null || !id.matches("\\d+") ? null : products.get(Long.parseLong(id));
        if (p == null) throw new ApiError(404, "The product was not found", "product_id");
        return p;
    }

    /** The product as stored, available while it has stock, with its rating summary, comment count, offers and wishlist state for this request. */
    private JsonObject productView(JsonObject p, Req r) {
        JsonObject out = p.deepCopy();
        if (!p.get("unlimitedQuantity").getAsBoolean() && !p.get("quantity").isJsonNull()) out.addProperty("isAvailable", p.get("quantity").getAsInt() > 0);
        long pid = id(p);
        List<JsonObject> reviews = comments.stream().filter(c -> "products".equals(str(c, "type")) && c.get("entityId").getAsLong() == pid).toList();
        double avg = reviews.stream().mapToInt(c -> c.get("stars").getAsInt()).average().orElse(0);
        if (!reviews.isEmpty()) out.add("rating", obj("count", reviews.size(), "stars", Math.round(avg * 10) / 10.0));
        out.addProperty("commentsCount", reviews.size());
        Long customer = customerOrNull(r);
        out.addProperty("isFavorite", customer != null && wishlists.getOrDefault(customer, Set.of()).contains(pid));
        out.add("offers", offersFor(p));
        if (!out.has("promotion")) out.add("promotion", new JsonObject());
        return out;
    }

    private List<JsonObject> views(List<Long> ids, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : ids) out.add(productView(products.get(id), r));
        return out;
    }

    /**
     * Listings: source picks the set (categories, brands, tags, selected, wishlist, related, included, offers,
     * search, latest, most sales, or all), the query and filters narrow it, sort orders it, page cuts it.
     */
    private JsonElement products(Req r, String forcedSource, String forcedValue) {
        String source = String.valueOf(forcedSource != null ? forcedSource : r.q("source")).toLowerCase(Locale.ROOT);
        List<String> values = new ArrayList<>();
        if (forcedValue != null) values.add(forcedValue);
        values.addAll(r.indexed("source_value"));
        values.addAll(r.indexed("selected"));
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(products.values());
        switch (source) {
            case "categories", "category" -> {
                Set<Long> ids = new HashSet<>();
                for (String v : values) collect(data.getAsJsonArray("categories"), number(v), false, ids);
                all.stream().filter(p -> ids(p.getAsJsonArray("categories")).stream().anyMatch(ids::contains)).forEach(found::add);
            }
            case "brands", "brand" -> all.stream().filter(p -> values.contains(p.getAsJsonObject("brand").get("id").getAsString())).forEach(found::add);
            case "tags", "tag" -> all.stream().filter(p -> ids(p.getAsJsonArray("tags")).stream().anyMatch(t -> values.contains(t.toString()))).forEach(found::add);
            case "selected" -> values.stream().map(v -> products.get(number(v))).filter(p -> p != null && !found.contains(p)).forEach(found::add);
            case "wishlist" -> wishlists.getOrDefault(customer(r), Set.of()).forEach(id -> found.add(products.get(id)));
            case "related", "related_products" -> {
                JsonObject of = product(values.isEmpty() ? null : values.get(0));
                List<Long> cats = ids(of.getAsJsonArray("categories"));
                all.stream().filter(p -> p != of && ids(p.getAsJsonArray("categories")).stream().anyMatch(cats::contains)).forEach(found::add);
            }
            // a bundle's included products, by their ids (the bundle's includedProductIds)
            case "included", "included_products" -> values.stream().map(v -> products.get(number(v))).filter(p -> p != null).forEach(found::add);
            case "offers", "offer" -> all.stream().filter(p -> values.isEmpty() ? p.get("isOnSale").getAsBoolean() || !offersFor(p).isEmpty()
                    : offersFor(p).asList().stream().anyMatch(o -> values.contains(String.valueOf(id(o))))).forEach(found::add);
            default -> found.addAll(all);
        }
        String query = r.q("filters[q]", "q", "query", "keyword");
        if (query == null && source.equals("search") && !values.isEmpty()) query = values.get(0);
        if (query != null) {
            String needle = query.toLowerCase(Locale.ROOT);
            found.removeIf(p -> !(str(p, "name") + " " + str(p, "description")).toLowerCase(Locale.ROOT).contains(needle));
        }
        // The brand filter a category or search listing offers: the brands of its products (those the query matches), with their counts
        Map<Long, JsonObject> brands = new LinkedHashMap<>();
        for (JsonObject p : found) {
            JsonObject b = p.getAsJsonObject("brand");
            JsonObject value = brands.computeIfAbsent(b.get("id").getAsLong(), id -> obj("id", id, "key", String.valueOf(id), "name", str(b, "name"), "count", 0));
            value.addProperty("count", value.get("count").getAsInt() + 1);
        }
        String category = r.q("filters[category_id]", "category_id");
        if (category != null) found.removeIf(p -> !ids(p.getAsJsonArray("categories")).contains(number(category)));
        String brand = r.q("filters[brand_id]", "brand_id", "filters[brand]");
        if (brand != null) found.removeIf(p -> !List.of(brand.split(",")).contains(p.getAsJsonObject("brand").get("id").getAsString()));
        String min = r.q("filters[price][min]", "price_min", "min_price");
        if (min != null) found.removeIf(p -> p.get("price").getAsDouble() < Double.parseDouble(min));
        String max = r.q("filters[price][max]", "price_max", "max_price");
        if (max != null) found.removeIf(p -> p.get("price").getAsDouble() > Double.parseDouble(max));
        String sort = source.contains("latest") ? "latest" : source.contains("sale") || source.contains("best") ? "sales"
                : String.valueOf(r.q("sort", "sort_by")).toLowerCase(Locale.ROOT);
        if (sort.contains("price")) {
            boolean down = sort.contains("za") || sort.contains("desc") || sort.contains("high") || sort.contains("toptolow");
            found.sort(Comparator.comparingDouble(p -> (down ? -1 : 1) * p.get("price").getAsDouble()));
        } else if (sort.contains("rating")) {
            found.sort(Comparator.comparingDouble(p -> -productView(p, r).getAsJsonObject("rating").get("stars").getAsDouble()));
        } else if (sort.contains("sales") || sort.contains("best")) {
            found.sort(Comparator.comparingLong(p -> -p.get("soldQuantity").getAsLong()));
        } else if (sort.contains("latest") || sort.contains("new") || sort.contains("date")) {
            found.sort(Comparator.comparing((JsonObject p) -> str(p, "createdAt")).reversed());
        }
        // A search's page holds 10 results, other listings' 15, unless the app asks a limit
        JsonObject listing = page(views(found.stream().map(StoreRoutes::id).toList(), r), r, source.equals("search") ? 10 : 15);
        if (Set.of("categories", "category", "search").contains(source))
            listing.add("filters", arr(obj("key", "brand", "label", "Brand", "values", arr(brands.values().toArray(new JsonElement[0])))));
        return listing;
    }

    /** The category with this numeric id and all below it. */
    private static void collect(JsonArray level, long id, boolean inside, Set<Long> out) {
        for (JsonObject c : list(level)) {
            boolean match = inside || c.get("id_").getAsLong() == id;
            if (match) out.add(c.get("id_").getAsLong());
            if (c.has("items")) collect(c.getAsJsonArray("items"), id, match, out);
        }
    }

    private JsonArray offersFor(JsonObject p) {
        JsonArray out = new JsonArray();
        List<Long> cats = ids(p.getAsJsonArray("categories"));
        for (JsonObject o : list(data.getAsJsonArray("offers"))) {
            if (ids(o.getAsJsonArray("productIds")).contains(id(p)) || ids(o.getAsJsonArray("categoryIds")).stream().anyMatch(cats::contains)) out.add(o);
        }
        return out;
    }

    private static JsonArray fields(JsonObject p) {
        return p.has("customFields") ? p.getAsJsonArray("customFields") : new JsonArray();
    }

    /** Custom fields of the products named by entities[i]. */
    private JsonElement customFields(Req r) {
        JsonArray out = new JsonArray();
        for (String id : r.indexed("entities")) {
            JsonObject p = products.get(number(id));
            if (p != null && !fields(p).isEmpty()) out.add(obj("entityId", id(p), "entityType", "product", "fields", fields(p)));
        }
        return ok(out);
    }

    private JsonElement brands(Req r) {
        List<String> selected = r.indexed("source_value");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject brand : list(data.getAsJsonArray("brands"))) {
            if (!selected.isEmpty() && !selected.contains(String.valueOf(id(brand)))) continue;
            long count = products.values().stream().filter(p -> p.getAsJsonObject("brand").get("id").getAsLong() == id(brand)).count();
            found.add(with(brand.deepCopy(), "productsCount", new JsonPrimitive(count)));
        }
        return page(found, r, 15);
    }

    private JsonElement rateProduct(Req r) {
        JsonObject p = product(r);
        long customer = customer(r);
        String text = r.b("comment") != null ? r.b("comment") : r.b("content");
        JsonObject c = comment(++nextId, "products", id(p), customer, fullName(customer), text, stars(r.b("rating")), null, today());
        comments.add(c);
        return ok(c);
    }

    private JsonElement contact(Req r) {
        JsonObject p = product(r);
        if (r.body.isEmpty()) throw new ApiError(422, "The contact details are required");
        return ok(obj("id", ++nextId, "product_id", id(p), "message", "Your request was received"));
    }

    private JsonElement notifyAvailability(Req r) {
        JsonObject p = product(r);
        if (blank(r.b("email")) && blank(r.b("mobile"))) throw new ApiError(422, "An e-mail or a mobile number is required", "email");
        return ok(obj("product_id", id(p), "subscribed", true));
    }

    private JsonElement wishlist(Req r, boolean add) {
        long pid = id(product(r));
        Set<Long> mine = wishlists.computeIfAbsent(customer(r), k -> new LinkedHashSet<>());
        if (add) mine.add(pid);
        else mine.remove(pid);
        JsonArray ids = new JsonArray();
        mine.forEach(ids::add);
        return ok(obj("product_id", pid, "isFavorite", add, "wishlist", ids));
    }

    /** Products added or changed (stock, sales) after since, in epoch ms (all when absent); answered at once, within the timeout. */
    private JsonElement productsSince(Req r) {
        long since = String.valueOf(r.q("since")).matches("\\d{1,18}") ? Long.parseLong(r.q("since")) : 0;
        List<Long> changed = products.values().stream().filter(p -> Math.max(p.has("updatedAt") ? p.get("updatedAt").getAsLong() : 0,
                LocalDate.parse(str(p, "createdAt")).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) > since).map(StoreRoutes::id).toList();
        return ok(arr(views(changed, r).toArray(new JsonElement[0])));
    }

    /** A guest's quick order of the given products, one of each. */
    private JsonElement quickOrder(Req r) {
        String name = need(r.b("full_name"), "full_name", "The name is required");
        String phone = need(r.b("full_phone"), "full_phone", "The phone is required");
        JsonElement ids = r.body.get("product_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(422, "Choose at least one product", "product_ids");
        JsonObject cart = newCart("quick-" + phone);
        for (long pid : ids(ids.getAsJsonArray())) putItem(cart, product(String.valueOf(pid)), 1, null, new JsonArray());
        return ok(with(placeOrder(cart, null), "customer", obj("name", name, "phone", phone, "email", r.b("email"))));
    }

    // ---- comments, reviews, ratings ----------------------------------------------------------

    private JsonObject comment(long id, String type, long entity, Long customer, String name, String content, int stars, String city, String date) {
        return obj("id", id, "type", type, "kind", type, "entityId", entity, "customerId", customer, "name", name,
                "avatar", customer == null ? null : customers.get(customer).get("avatar"), "content", content == null ? "" : content,
                "rating", stars, "stars", stars, "city", city, "likes_count", 0, "created_at", obj("date", date + " 00:00:00"), // the app reads "yyyy-MM-dd HH:mm:ss"
                "replies", new JsonArray(), "images", new JsonArray());
    }

    private static String type(String type) {
        return switch (type) {
            case "product", "products" -> "products";
            case "blog", "blogs" -> "blogs";
            case "page", "pages" -> "pages";
            default -> throw new ApiError(404, "Unknown comment type " + type);
        };
    }

    private JsonObject entity(String type, String id) {
        return switch (type) {
            case "products" -> product(id);
            case "blogs" -> article(number(id));
            default -> pageOf(id);
        };
    }

    private JsonElement listComments(Req r, String type, JsonObject entity) {
        String entityId = entity.get("id").getAsString();
        return page(sorted(comments.stream().filter(c -> type.equals(str(c, "type")) && c.get("entityId").getAsString().equals(entityId)).toList(), r), r, 10);
    }

    private static List<JsonObject> sorted(List<JsonObject> found, Req r) {
        String s = String.valueOf(r.q("sort")).toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>(found);
        Comparator<JsonObject> oldest = Comparator.comparing((JsonObject c) -> str(c.getAsJsonObject("created_at"), "date")).thenComparingLong(StoreRoutes::id);
        if (s.contains("asc") || s.contains("old")) list.sort(oldest);
        else if (s.contains("rating") || s.contains("stars")) list.sort(Comparator.comparingInt(c -> -c.get("stars").getAsInt()));
        else list.sort(oldest.reversed());
        return list;
    }

    /** Posting a comment needs a signed-in customer and a text; it then shows up in the listings. */
    private JsonElement addComment(Req r, String type, String entityId) {
        JsonObject entity = entity(type, entityId);
        long customer = customer(r);
        String text = need(r.b("comment") != null ? r.b("comment") : r.b("content"), "comment", "The comment is required");
        JsonObject c = with(comment(++nextId, type, 0, customer, fullName(customer), text, 0, null, today()), "entityId", entity.get("id"));
        comments.add(c);
        return ok(with(c.deepCopy(), "message", new JsonPrimitive("The comment was added"))); // the app shows its data's message
    }

    /** type products, or store / testimonials. */
    private JsonElement reviews(Req r) {
        String type = String.valueOf(r.q("type")).toLowerCase(Locale.ROOT);
        String kind = type.startsWith("product") ? "products" : type.startsWith("store") || type.startsWith("testimonial") ? "store" : null;
        return page(sorted(comments.stream().filter(c -> kind == null ? Set.of("products", "store").contains(str(c, "type"))
                : kind.equals(str(c, "type"))).toList(), r), r, 10);
    }

    private JsonElement report(Req r) {
        long id = r.id("comment_id");
        comments.stream().filter(c -> id(c) == id).findFirst().orElseThrow(() -> new ApiError(404, "The comment was not found"))
                .addProperty("reported", true);
        JsonObject out = StoreServer.message("The comment was reported");
        out.getAsJsonObject("data").addProperty("message", "The comment was reported"); // where the app reads it
        return out;
    }

    /** Liking a comment twice, or removing a like that isn't there, is a conflict (409); likes_count follows. */
    private JsonElement likeComment(Req r, boolean like) {
        long id = r.id("comment_id");
        JsonObject c = comments.stream().filter(x -> id(x) == id).findFirst().orElseThrow(() -> new ApiError(404, "The comment was not found"));
        Set<Long> mine = commentLikes.computeIfAbsent(customer(r), k -> new HashSet<>());
        if (like ? !mine.add(id) : !mine.remove(id)) throw new ApiError(409, like ? "The comment is already liked" : "The comment is not liked");
        c.addProperty("likes_count", c.get("likes_count").getAsLong() + (like ? 1 : -1));
        return ok(c);
    }

    /** The customer's orders to rate: waiting until the store, the shipping and the order's products are rated, then done. */
    private JsonElement ordersToRate(Req r) {
        long customer = customer(r);
        JsonArray out = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (Long.valueOf(customer).equals(longOrNull(o, "customerId")) && !"canceled".equals(slug(o))) out.add(toRate(o, rated(o)));
        }
        return ok(out);
    }

    /** An order in the list to rate, as the app reads it: its number as realId, waiting for a rating or done. */
    private static JsonObject toRate(JsonObject order, boolean rated) {
        JsonObject o = order.deepCopy();
        o.add("realId", order.get("referenceId"));
        o.addProperty("feedbackStatus", rated ? "done" : "waiting");
        return o;
    }

    /** The ratings given to one order: store, shipping and per product. */
    private JsonElement orderRating(Req r) {
        JsonObject order = order(r);
        JsonObject store = settings.getAsJsonObject("store");
        // the store part names the store (its company) and holds the store's feedback once given
        JsonObject out = obj("order_id", id(order), "store", obj("company", obj("id", store.get("id"), "name", store.get("name"), "logo", store.get("logo"))),
                "shipping", obj("company", settings.get("shipping_company")), "products", new JsonArray());
        out.addProperty("testimonialsEnabled", true); // the store is rated first
        out.addProperty("shippingEnabled", true); // then the shipping company (the stand-in ships each order with the store's one)
        // then each of the order's products
        JsonArray items = order.getAsJsonArray("items");
        out.addProperty("productsEnabled", items != null && !items.isEmpty());
        if (items != null) for (JsonObject item : list(items))
            out.getAsJsonArray("products").add(obj("id", item.get("id"), "product", obj("id", item.get("productId"), "name", item.get("name"), "image", item.get("image")),
                    "feedback", unratedOr(productFeedback(order, item.get("productId").getAsLong()))));
        for (JsonObject f : feedbacks.values()) {
            if (f.get("orderId").getAsLong() != id(order) || "products".equals(str(f, "type"))) continue;
            if ("store".equals(str(f, "type"))) out.getAsJsonObject("store").add("feedback", f);
            else out.getAsJsonObject(str(f, "type")).add("feedback", f); // a Part: {company, feedback}
        }
        out.addProperty("isRatingComplete", rated(order));
        return ok(out);
    }

    /** The customer's feedback on one product of the order, or null before the products are rated. */
    private JsonObject productFeedback(JsonObject order, long productId) {
        return feedbacks.values().stream().filter(f -> f.get("orderId").getAsLong() == id(order) && "products".equals(str(f, "type"))
                && f.get("productId").getAsLong() == productId).findFirst().orElse(null);
    }

    /**
     * A product's feedback as the app reads it: one not rated yet has a feedback of 0 stars (the products step
     * refuses a product still rated 0, the rated list offers to rate it, a deleted review goes back to it).
     */
    private static JsonObject unratedOr(JsonObject feedback) {
        return feedback != null ? feedback : obj("rating", 0);
    }

    /** An order's rating is done once its store, its shipping and each of its products are rated. */
    private boolean rated(JsonObject order) {
        boolean store = feedbacks.values().stream().anyMatch(f -> f.get("orderId").getAsLong() == id(order) && "store".equals(str(f, "type")));
        boolean shipping = feedbacks.values().stream().anyMatch(f -> f.get("orderId").getAsLong() == id(order) && "shipping".equals(str(f, "type")));
        JsonArray items = order.getAsJsonArray("items");
        return store && shipping && (items == null || list(items).stream().allMatch(i -> productFeedback(order, i.get("productId").getAsLong()) != null));
    }

    /** Store, shipping and product ratings of one of the customer's orders; the first rating of an order earns points. */
    private JsonElement rate(Req r, String type) {
        long customer = customer(r);
        JsonObject order = ownOrder(customer, number(need(r.b("order_id"), "order_id", "The order is required")));
        boolean first = feedbacks.values().stream().noneMatch(f -> f.get("orderId").getAsLong() == id(order));
        JsonArray saved = new JsonArray();
        if ("products".equals(type)) {
            for (JsonElement e : r.body.getAsJsonArray("products")) {
                JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                long pid = number(need(str(item, "product_id"), "products", "Each rated product needs its product_id"));
                int stars = stars(str(item, "rating"));
                saved.add(feedback("products", order, customer, stars, str(item, "comment"), pid));
                comments.add(comment(++nextId, "products", pid, customer, fullName(customer), str(item, "comment"), stars, null, today()));
            }
        } else {
            int stars = stars(r.b("rating"));
            saved.add(feedback(type, order, customer, stars, r.b("comment"), 0));
            if ("store".equals(type)) comments.add(comment(++nextId, "store", 0, customer, fullName(customer), r.b("comment"), stars, null, today()));
        }
        if (first) addPoints(customer, earnPoints("rating"));
        return ok(saved);
    }

    private JsonObject feedback(String type, JsonObject order, long customer, int stars, String text, long productId) {
        JsonObject f = obj("id", ++nextId, "type", type, "orderId", id(order), "customerId", customer, "productId", productId,
                "rating", stars, "comment", text == null ? "" : text, "createdAt", today());
        f.addProperty("canUpdate", true); // the customer may edit (PUT rating/{id}) or delete it
        feedbacks.put(id(f), f);
        return f;
    }

    private JsonElement updateRating(Req r) {
        JsonObject f = ownFeedback(r);
        if (r.b("rating") != null) f.addProperty("rating", stars(r.b("rating")));
        if (r.b("comment") != null) f.addProperty("comment", r.b("comment"));
        JsonObject out = ok(f);
        out.addProperty("message", "The rating was updated"); // the app shows the answer's message
        return out;
    }

    private JsonObject ownFeedback(Req r) {
        JsonObject f = feedbacks.get(r.id("feedback_id"));
        if (f == null || f.get("customerId").getAsLong() != customer(r)) throw new ApiError(404, "The rating was not found");
        return f;
    }

    private static int stars(String value) {
        String v = String.valueOf(value);
        int stars = v.matches("\\d+(\\.\\d+)?") ? (int) Math.round(Double.parseDouble(v)) : 0;
        if (stars < 1 || stars > 5) throw new ApiError(422, "The rating must be from 1 to 5", "rating");
        return stars;
    }

    // ---- blogs and pages ----------------------------------------------------------------------

    private JsonObject article(long id) {
        return find(data.getAsJsonObject("blog").getAsJsonArray("articles"), "id", id, "article");
    }

    private JsonObject article(JsonObject a, Req r) {
        JsonObject out = a.deepCopy();
        JsonObject blog = data.getAsJsonObject("blog");
        long aid = id(a);
        out.add("category", find(blog.getAsJsonArray("categories"), "id", a.get("categoryId"), "category"));
        JsonArray tags = new JsonArray();
        for (JsonObject t : list(blog.getAsJsonArray("tags"))) if (ids(a.getAsJsonArray("tagIds")).contains(id(t))) tags.add(t);
        out.add("tags", tags);
        out.addProperty("likesCount", a.get("likesCount").getAsLong() + likes.values().stream().filter(s -> s.contains(aid)).count());
        Long customer = customerOrNull(r);
        out.addProperty("isLiked", customer != null && likes.getOrDefault(customer, Set.of()).contains(aid));
        out.addProperty("commentsCount", comments.stream().filter(c -> "blogs".equals(str(c, "type")) && c.get("entityId").getAsLong() == aid).count());
        out.addProperty("url", base + "blog/articles/" + aid);
        // The app's article models read the title as name and the body as description
        out.addProperty("name", str(a, "title"));
        out.addProperty("description", str(a, "body"));
        return out;
    }

    private JsonElement blogHome(Req r) {
        JsonObject blog = data.getAsJsonObject("blog");
        JsonArray latest = new JsonArray();
        for (JsonObject a : list(blog.getAsJsonArray("articles"))) latest.add(article(a, r));
        return ok(obj("categories", blog.get("categories"), "tags", blog.get("tags"), "articles", latest));
    }

    private JsonElement articles(Req r, String field, long value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : list(data.getAsJsonObject("blog").getAsJsonArray("articles"))) {
            if (field == null || (a.get(field).isJsonArray() ? ids(a.getAsJsonArray(field)).contains(value) : a.get(field).getAsLong() == value)) {
                found.add(article(a, r));
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> str(a, "createdAt")).reversed());
        return page(found, r, 10);
    }

    /** Liking twice, or removing a like that isn't there, is a conflict (409). */
    private JsonElement like(Req r, boolean like) {
        long aid = id(article(r.id("id")));
        Set<Long> mine = likes.computeIfAbsent(customer(r), k -> new HashSet<>());
        if (like ? !mine.add(aid) : !mine.remove(aid)) throw new ApiError(409, like ? "The article is already liked" : "The article is not liked");
        return ok(article(article(aid), r));
    }

    /** A page as the app reads it: numbered by its place in the store's pages, its title as name. */
    private JsonObject pageView(JsonObject page) {
        JsonObject out = page.deepCopy();
        out.addProperty("id", list(data.getAsJsonArray("pages")).indexOf(page) + 1);
        out.addProperty("name", str(page, "title"));
        return out;
    }

    /** A page by its id, or by its number (1 = the first page) as the about sections give it. */
    private JsonObject pageOf(String id) {
        JsonArray pages = data.getAsJsonArray("pages");
        if (id.matches("\\d+") && Integer.parseInt(id) <= pages.size()) return pages.get(Integer.parseInt(id) - 1).getAsJsonObject();
        return find(pages, "id", id, "page");
    }

    // ---- account ------------------------------------------------------------------------------

    /** Phone numbers are keyed by their digits without leading zeros, e-mails in lower case. */
    private static String key(String who) {
        String w = String.valueOf(who).trim().toLowerCase(Locale.ROOT);
        return w.contains("@") ? w : w.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static String who(Req r) {
        String email = r.b("email");
        String phone = r.b("phone") != null ? r.b("phone") : r.b("mobile");
        boolean byEmail = "email".equals(r.p("type")) || "email".equals(r.b("verified_by")) || "email".equals(r.b("resend_by"))
                || (phone == null && email != null);
        return need(key(byEmail ? email : phone), byEmail ? "email" : "phone", byEmail ? "The e-mail is required" : "The phone number is required");
    }

    /** A new four-digit code for this phone or e-mail; run by hand (main), it is printed. */
    private String issue(String who) {
        codes.put(who, String.format("%04d", random.nextInt(10000)));
        if (Boolean.getBoolean("storestub.echoCodes")) System.out.println("code for " + who + ": " + codes.get(who));
        return who;
    }

    /** Wrong or missing code: 422 with the error on the "code" field. */
    private void checkCode(String who, String code) {
        if (code == null || !code.trim().equals(codes.get(who))) throw new ApiError(422, "The verification code is wrong", "code");
    }

    private JsonElement sendCode(Req r) {
        if (!Set.of("mobile", "email").contains(r.p("type"))) throw new ApiError(404, "Unknown login type");
        if (!blank(r.b("code"))) return verify(r);
        return ok(obj("sent_to", issue(who(r)), "resend_after", 30));
    }

    /** A right code signs in a known customer; for an unknown one it answers new_customer and stays valid for registration. */
    private JsonElement verify(Req r) {
        String who = who(r);
        checkCode(who, r.b("code"));
        Long customer = findCustomer(who);
        Long signedIn = customerOrNull(r);
        if (customer == null && signedIn != null) {
            // the signed-in customer confirmed a new phone or e-mail (the profile's change): it becomes theirs
            JsonObject c = customers.get(signedIn);
            if (who.contains("@")) c.addProperty("email", r.b("email"));
            else for (String field : List.of("phone", "country_code", "country_key")) c.addProperty(field, r.b(field));
            codes.remove(who);
            return ok(login(signedIn, r.token, "verified"));
        }
        if (customer == null) return ok(obj("case", "new_customer", "token", null, "refreshToken", null, "customer", null));
        codes.remove(who);
        return ok(login(customer, newToken(customer), "verified"));
    }

    private JsonElement registerCustomer(Req r) {
        String who = who(r);
        checkCode(who, r.b("code"));
        String first = need(r.b("first_name"), "first_name", "The first name is required");
        String last = need(r.b("last_name"), "last_name", "The last name is required");
        if (findCustomer(who) != null) throw new ApiError(422, "This customer is already registered", who.contains("@") ? "email" : "phone");
        long id = ++nextId;
        customers.put(id, obj("id", id, "first_name", first, "last_name", last, "email", r.b("email"), "phone", r.b("phone"),
                "country_code", r.b("country_code"), "country_key", r.b("country_key"), "gender", null, "birthday", null,
                "avatar", null, "status", 1, "points", 0, "wallet", 0.0));
        codes.remove(who);
        return ok(login(id, newToken(id), "register"));
    }

    private Long findCustomer(String who) {
        for (JsonObject c : customers.values()) {
            if (who.equals(key(str(c, "phone"))) || who.equals(key(str(c, "email")))) return id(c);
        }
        return null;
    }

    private String newToken(long customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        return token;
    }

    private JsonObject login(long customer, String token, String loginCase) {
        return obj("case", loginCase, "token", token, "refreshToken", token, "customer", user(customer));
    }

    /** The signed-in customer's id; calls that need a user answer 401 without a valid token. */
    private long customer(Req r) {
        Long c = customerOrNull(r);
        if (c == null) throw new ApiError(401, "Unauthenticated");
        return c;
    }

    private Long customerOrNull(Req r) {
        return tokens.get(r.token);
    }

    /** The customer as the app's user model reads it (the store keeps its own field names). */
    private JsonObject user(long customer) {
        JsonObject c = customers.get(customer);
        return obj("id", customer, "firstName", str(c, "first_name"), "lastName", str(c, "last_name"),
                "fullName", fullName(customer), "email", c.get("email"),
                "phone", obj("code", c.get("country_key"), "number", c.get("phone"), "country", c.get("country_code")),
                "avatar", c.get("avatar"), "gender", c.get("gender"), "birthday", c.get("birthday"),
                "loyaltyProgramPoints", c.get("points"), "status", c.get("status"));
    }

    private String fullName(long customer) {
        JsonObject c = customers.get(customer);
        return (str(c, "first_name") + " " + str(c, "last_name")).trim();
    }

    private JsonElement updateProfile(Req r) {
        JsonObject c = customers.get(customer(r));
        if (r.b("first_name") != null) need(r.b("first_name"), "first_name", "The first name is required");
        for (String f : List.of("first_name", "last_name", "birthday", "gender", "email")) if (r.b(f) != null) c.addProperty(f, r.b(f));
        if (r.b("image_file") != null) c.addProperty("avatar", base + "media/uploads/" + (++nextId) + "-" + r.b("image_file"));
        return ok(user(id(c)));
    }

    private JsonObject points(long customer) {
        long points = customers.get(customer).get("points").getAsLong();
        double value = data.getAsJsonObject("loyalty").get("pointValue").getAsDouble();
        return obj("points", points, "userId", customer, "pointsValue", round(points * value), "requestDate", System.currentTimeMillis());
    }

    private long earnPoints(String type) {
        return find(data.getAsJsonObject("loyalty").getAsJsonArray("earnMethods"), "type", type, "earn method").get("points").getAsLong();
    }

    private void addPoints(long customer, long points) {
        JsonObject c = customers.get(customer);
        c.addProperty("points", c.get("points").getAsLong() + points);
    }

    private JsonArray prizes(Long customer) {
        JsonArray out = new JsonArray();
        long points = customer == null ? 0 : customers.get(customer).get("points").getAsLong();
        for (JsonObject prize : list(data.getAsJsonObject("loyalty").getAsJsonArray("prizes"))) {
            out.add(with(prize.deepCopy(), "canRedeem", new JsonPrimitive(customer != null && points >= prize.get("points").getAsLong())));
        }
        return out;
    }

    private JsonElement loyalty(Req r) {
        Long customer = customerOrNull(r);
        JsonObject program = with(data.getAsJsonObject("loyalty").deepCopy(), "prizes", prizes(customer));
        program.add("points", earnMethodsAsPoints());
        return ok(with(program, "customer", customer == null ? null : points(customer)));
    }

    /** The earn methods in the shape the app reads a way to earn points (LoyaltyProgram.Point). */
    private JsonArray earnMethodsAsPoints() {
        JsonArray out = new JsonArray();
        Map<String, String> types = Map.of("order", "purchase", "rating", "rate");
        long id = 0;
        for (JsonObject m : list(data.getAsJsonObject("loyalty").getAsJsonArray("earnMethods"))) {
            out.add(obj("id", ++id, "name", m.get("description"), "description", m.get("description"),
                    "type", types.get(m.get("type").getAsString()), "points", m.get("points")));
        }
        return out;
    }

    /** Balance and one page of transactions (with its pagination, as the wallet screens page it). */
    private JsonElement wallet(Req r) {
        long customer = customer(r);
        List<JsonObject> tx = new ArrayList<>(walletTx.getOrDefault(customer, List.of()));
        tx.sort(Comparator.comparingLong(t -> -id(t)));
        JsonObject out = page(tx, r, 15);
        return with(out, "data", obj("balance", money(customers.get(customer).get("wallet").getAsDouble()), "transactions", obj("data", out.get("data"), "pagination", out.get("pagination"))));
    }

    /** A gift card with the right code and pin adds its amount to the wallet once; a used one answers 410. */
    private JsonElement redeemGiftCard(Req r) {
        JsonObject c = customers.get(customer(r));
        String code = r.b("code");
        JsonObject card = list(data.getAsJsonArray("gift_cards")).stream()
                .filter(g -> str(g, "code").equals(code) && g.get("pin").getAsString().equals(r.b("pin"))).findFirst()
                .orElseThrow(() -> new ApiError(422, "The gift card code or pin is wrong", "code"));
        if (!redeemedCards.add(code)) throw new ApiError(410, "This gift card was already used", "code");
        double amount = card.get("amount").getAsDouble();
        c.addProperty("wallet", round(c.get("wallet").getAsDouble() + amount));
        JsonObject tx = obj("id", ++nextId, "transactionType", "credit", "amount", String.format(java.util.Locale.ROOT, "+%.2f", amount),
                "createdAt", java.time.Instant.now().getEpochSecond());
        walletTx.computeIfAbsent(id(c), k -> new ArrayList<>()).add(tx);
        // the new transaction (the success sheet parses the digits of its amount) and, beside it, the new balance
        return with(ok(tx), "balance", new JsonPrimitive(c.get("wallet").getAsDouble()));
    }

    private JsonElement notifications(Req r) {
        long customer = customer(r);
        List<JsonObject> mine = new ArrayList<>(notifications.stream().filter(n -> n.get("customerId").getAsLong() == customer).toList());
        mine.sort(Comparator.comparingLong(n -> -id(n)));
        return with(page(mine, r, 15), "unreadCount", new JsonPrimitive(mine.stream().filter(n -> !n.get("isRead").getAsBoolean()).count()));
    }

    private JsonElement markNotification(Req r) {
        long customer = customer(r);
        JsonObject n = notifications.stream().filter(x -> x.get("customerId").getAsLong() == customer && String.valueOf(id(x)).equals(r.q("id")))
                .findFirst().orElseThrow(() -> new ApiError(404, "The notification was not found"));
        n.addProperty("isRead", true);
        return ok(n);
    }

    /** An order notification in the form the app reads: type {name, id, referenceId}, the order's status, a note, agoTime. */
    private void notify(Long customer, JsonObject order, String note) {
        if (customer == null) return;
        notifications.add(obj("id", ++nextId, "customerId", customer, "type", obj("name", "order", "id", id(order), "referenceId", order.get("referenceId")),
                "status", obj("name", str(order.getAsJsonObject("status"), "name")), "note", note, "agoTime", "Now", "isRead", false));
    }

    /** A customer's saved places (name, lat, lng); updates come as POST with _method. */
    private JsonElement saveAddress(Req r, JsonObject a) {
        need(r.b("name"), "name", "The name is required");
        if (blank(r.b("lat")) || blank(r.b("lng"))) throw new ApiError(422, "The location is required", "lat");
        a.addProperty("name", r.b("name"));
        a.addProperty("lat", Double.parseDouble(r.b("lat")));
        a.addProperty("lng", Double.parseDouble(r.b("lng")));
        addresses.put(id(a), a);
        return ok(a);
    }

    private JsonArray ownAddresses(Req r) {
        long customer = customer(r);
        JsonArray out = new JsonArray();
        for (JsonObject a : addresses.values()) if (a.get("customerId").getAsLong() == customer) out.add(with(a.deepCopy(), "type", new JsonPrimitive("address")));
        return out;
    }

    /** The restaurant's branches (the scopes), marked as such: the app ships to them by branch, not by place. */
    private JsonArray restaurantBranches() {
        JsonArray out = scopes();
        for (JsonObject branch : list(out)) branch.addProperty("isRestaurant", true);
        return out;
    }

    /** Makes a restaurant branch (scope) or one of the customer's places the shipping option of the requester's cart. */
    private JsonElement assignBranch(Req r) {
        long id = r.id("id");
        boolean own = addresses.containsKey(id);
        if (own) address(r); else find(data.getAsJsonArray("scopes"), "id", String.valueOf(id), "branch");
        JsonObject cart = carts.get(requesterCart(r));
        cart.add("shipping", obj("type", own ? "address" : "branch", "id", id));
        return ok(cartView(cart));
    }

    /** Ships the cart to a restaurant branch (shipping_type branch, branch_id) or to a place (address: lat, lng, address_id), with hide_forms. */
    private JsonElement setShipping(Req r) {
        JsonObject cart = cart(r);
        boolean branch = "branch".equals(r.b("shipping_type"));
        if (!branch && !"address".equals(r.b("shipping_type"))) throw new ApiError(422, "The shipping type must be branch or address", "shipping_type");
        String field = branch ? "branch_id" : "address_id";
        long id = (long) Double.parseDouble(need(r.b(field), field, "The " + field + " is required"));
        if (branch) find(data.getAsJsonArray("scopes"), "id", id, "branch");
        else if (blank(r.b("lat")) || blank(r.b("lng"))) throw new ApiError(422, "The location is required", "lat");
        cart.add("shipping", obj("type", branch ? "branch" : "address", "id", id, "lat", r.body.get("lat"), "lng", r.body.get("lng"), "hideForms", r.body.get("hide_forms")));
        return ok(cartView(cart));
    }

    private JsonObject address(Req r) {
        JsonObject a = addresses.get(r.id("id"));
        if (a == null || a.get("customerId").getAsLong() != customer(r)) throw new ApiError(404, "The address was not found");
        return a;
    }

    // ---- cart ---------------------------------------------------------------------------------

    /** Carts are kept per requester: the signed-in customer, or one guest cart for requests without a token. */
    private String requester(Req r) {
        Long c = customerOrNull(r);
        return c == null ? "guest" : "customer-" + c;
    }

    private JsonObject newCart(String owner) {
        JsonObject cart = obj("id", ++nextId, "owner", owner, "status", "open", "coupon", null, "loyaltyPrizeId", null, "gift", null, "items", new JsonArray());
        carts.put(id(cart), cart);
        latestCart.put(owner, id(cart));
        return cart;
    }

    private long requesterCart(Req r) {
        Long id = latestCart.get(requester(r));
        return id != null && "open".equals(str(carts.get(id), "status")) ? id : id(newCart(requester(r)));
    }

    /**
     * The cart of the path; an unknown one answers 404, an ordered one 303 with the requester's open cart as data.cart_id
     * (the app's cart interceptor keeps that id and asks again on it).
     */
    private JsonObject cart(Req r) {
        JsonObject cart = carts.get(r.id("cart_id"));
        if (cart == null) throw new ApiError(404, "The cart was not found");
        if (!"open".equals(str(cart, "status"))) throw new ApiError(303, "The cart was already ordered", null, obj("cart_id", requesterCart(r)));
        return cart;
    }

    /**
     * The given cart while it is open, else the requester's current one; type NEW_CART starts a new one.
     * Asked by a cart id with no type (the cart screen's item list), the answer is the list of the requester's carts: that one.
     */
    private JsonElement latest(Req r) {
        if ("new_cart".equalsIgnoreCase(r.q("type"))) return ok(cartView(newCart(requester(r))));
        JsonObject given = String.valueOf(r.q("cart_id")).matches("\\d+") ? carts.get(Long.parseLong(r.q("cart_id"))) : null;
        JsonObject view = cartView(given != null && "open".equals(str(given, "status")) ? given : carts.get(requesterCart(r)));
        return ok(r.q("type") == null && given != null ? arr(view) : view);
    }

    /** Hands a guest cart to the signed-in customer. */
    private JsonElement assign(Req r) {
        long customer = customer(r);
        JsonObject cart = cart(r);
        cart.addProperty("owner", "customer-" + customer);
        latestCart.put("customer-" + customer, id(cart));
        return ok(cartView(cart));
    }

    /** Replaces the chosen options of the lines named in "items" ([{cart_item_id, options}]). */
    private JsonElement updateOrderOptions(Req r) {
        JsonObject cart = cart(r);
        if (!r.body.has("items") || !r.body.get("items").isJsonArray()) throw new ApiError(422, "The items are required", "items");
        for (JsonObject entry : list(r.body.getAsJsonArray("items"))) {
            if (entry.get("cart_item_id").getAsLong() == 0) { // the cart's own order options (orderOptions of store.json)
                cart.add("orderOptions", entry.has("options") ? entry.getAsJsonArray("options") : new JsonArray());
                continue;
            }
            JsonObject line = line(cart, entry.get("cart_item_id").getAsLong());
            line.add("options", entry.has("options") ? entry.getAsJsonArray("options") : new JsonArray());
        }
        return ok(cartView(cart));
    }

    /**
     * After a checkout page: an ordered cart is closed and goes to the thank-you page; an open cart whose mobile
     * payment did not succeed goes back to its checkout page; any other open cart stays as it is.
     */
    private JsonElement cartStatus(Req r) {
        // An ordered cart is answered here, not refused with 303 as other cart calls are: its status is the thank-you step.
        JsonObject cart = carts.get(r.id("cart_id"));
        if (cart == null) throw new ApiError(404, "The cart was not found");
        boolean open = "open".equals(str(cart, "status"));
        JsonObject next = !open ? obj("toPage", "thank_you", "url", null)
                : "false".equals(r.q("is_mobile_successful")) ? obj("toPage", "checkout", "url", base + "cart/" + id(cart) + "/checkout") : null;
        return ok(obj("active", open, "nextStep", next));
    }

    private JsonElement addItem(Req r, JsonObject cart, long productId) {
        JsonArray options = r.body.has("options") && r.body.get("options").isJsonArray() ? r.body.getAsJsonArray("options") : new JsonArray();
        putItem(cart, product(String.valueOf(productId)), r.body.has("quantity") ? r.body.get("quantity").getAsInt() : 1, r.b("notes"), options);
        JsonObject out = ok(cartView(cart));
        out.addProperty("message", "The product was added to the cart"); // the app shows the answer's message
        return out;
    }

    /**
     * The product page's add (the product with its chosen options) refuses a required option that has no
     * condition and no value; a quick add from a list (cart/items) takes the product as it is, and its cart
     * line then asks for its options.
     */
    private long withRequiredOptions(Req r, long productId) {
        JsonObject p = product(String.valueOf(productId));
        JsonArray given = r.body.has("options") && r.body.get("options").isJsonArray() ? r.body.getAsJsonArray("options") : new JsonArray();
        for (JsonObject o : p.has("options") ? list(p.getAsJsonArray("options")) : List.<JsonObject>of()) {
            if (!o.has("required") || !o.get("required").getAsBoolean() || o.has("visibilityCondition")) continue;
            boolean filled = list(given).stream().anyMatch(g -> g.has("id") && g.get("id").getAsLong() == id(o)
                    && g.has("value") && !g.get("value").isJsonNull() && !g.get("value").toString().matches("\"?\"?|\\[\\]"));
            if (!filled) throw new ApiError(422, "The " + str(o, "name") + " option is required", "options");
        }
        return productId;
    }

    /** Adds to the line of the same product and options, within the stock and the product's maximum. */
    private void putItem(JsonObject cart, JsonObject p, int quantity, String notes, JsonArray options) {
        if (quantity < 1) throw new ApiError(422, "The quantity must be at least 1", "quantity");
        JsonObject line = list(cart.getAsJsonArray("items")).stream()
                .filter(i -> i.get("productId").getAsLong() == id(p) && i.get("options").equals(options)).findFirst().orElse(null);
        int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        checkStock(p, total);
        if (line == null) cart.getAsJsonArray("items").add(line = obj("id", ++nextId, "productId", id(p), "quantity", 0, "notes", notes, "options", options));
        line.addProperty("quantity", total);
        if (notes != null) line.addProperty("notes", notes);
    }

    private static void checkStock(JsonObject p, int quantity) {
        int stock = p.get("quantity").isJsonNull() ? Integer.MAX_VALUE : p.get("quantity").getAsInt();
        if (!p.get("unlimitedQuantity").getAsBoolean() && quantity > stock) {
            throw new ApiError(422, stock == 0 ? "The product is out of stock" : "Only " + stock + " left", "quantity");
        }
        if (quantity > p.get("maxQuantity").getAsInt()) throw new ApiError(422, "At most " + p.get("maxQuantity").getAsInt() + " per order", "quantity");
    }

    /** The cart line with this item id (or product id). */
    private JsonObject line(JsonObject cart, long itemId) {
        return list(cart.getAsJsonArray("items")).stream().filter(i -> id(i) == itemId || i.get("productId").getAsLong() == itemId).findFirst()
                .orElseThrow(() -> new ApiError(404, "The item is not in the cart"));
    }

    private JsonElement updateItem(Req r) {
        JsonObject cart = cart(r);
        JsonObject item = line(cart, r.id("item_id"));
        int quantity = r.body.has("quantity") ? r.body.get("quantity").getAsInt() : item.get("quantity").getAsInt();
        if (quantity < 1) throw new ApiError(422, "The quantity must be at least 1", "quantity");
        checkStock(products.get(item.get("productId").getAsLong()), quantity);
        item.addProperty("quantity", quantity);
        if (r.b("notes") != null) item.addProperty("notes", r.b("notes"));
        if (r.body.has("options") && r.body.get("options").isJsonArray()) item.add("options", r.body.get("options"));
        return ok(cartView(cart));
    }

    private JsonElement cartUpload(Req r, String field) {
        JsonObject cart = cart(r);
        if (r.files.isEmpty()) throw new ApiError(422, "No image was uploaded", "image_file");
        String url = base + "media/uploads/" + (++nextId) + "-" + r.files.get(0);
        if ("cart_item_id".equals(field) && r.b(field) != null) uploads(line(cart, number(r.b(field)))).add(url);
        long imageId = nextId;
        if ("option_id".equals(field) && r.b(field) != null) optionImages(cart, r.b(field)).add(obj("id", imageId, "url", url, "selected", false));
        return ok(obj("id", imageId, "filePath", url, "url", url, field, r.b(field), "message", "The file was uploaded"));
    }

    /** The files the buyer uploaded for one cart line, as the line shows them. */
    private static JsonArray uploads(JsonObject line) {
        if (!line.has("uploadedFiles")) line.add("uploadedFiles", new JsonArray());
        return line.getAsJsonArray("uploadedFiles");
    }

    /** The images uploaded for one option of the cart, kept on the cart by option id. */
    private static JsonArray optionImages(JsonObject cart, String optionId) {
        if (!cart.has("optionImages")) cart.add("optionImages", new JsonObject());
        JsonObject all = cart.getAsJsonObject("optionImages");
        if (!all.has(optionId)) all.add(optionId, new JsonArray());
        return all.getAsJsonArray(optionId);
    }

    /** Removes one uploaded option image (DELETE, query). */
    private JsonElement optionImage(Req r) {
        need(r.q("option_id"), "option_id", "The option is required");
        JsonArray images = optionImages(cart(r), r.q("option_id"));
        images.remove(find(images, "id", r.q("image_id"), "image"));
        return ok(images);
    }

    private JsonElement gift(Req r) {
        JsonObject cart = cart(r);
        JsonElement receiver = r.body.get("receiver");
        if (receiver == null || !receiver.isJsonObject() || blank(str(receiver.getAsJsonObject(), "name"))) {
            throw new ApiError(422, "The receiver's name is required", "receiver");
        }
        return ok(obj("cart", cartView(with(cart, "gift", r.body)), "next_step", null));
    }

    private JsonElement coupon(Req r) {
        JsonObject cart = cart(r);
        JsonObject coupon = couponFor(r.b("coupon"));
        if (coupon == null) throw new ApiError(422, "The coupon is not valid", "coupon");
        if (cartView(cart).getAsJsonObject("subTotal").get("amount").getAsDouble() < coupon.get("minimum").getAsDouble()) {
            throw new ApiError(422, "The coupon needs a cart of " + coupon.get("minimum").getAsDouble() + " or more", "coupon");
        }
        // The answer carries the message beside the updated cart, as the cart screen reads a coupon's answer.
        return ok(obj("message", "The coupon was applied", "cart", cartView(with(cart, "coupon", coupon.get("code")))));
    }

    private JsonObject couponFor(String code) {
        return list(data.getAsJsonArray("coupons")).stream().filter(c -> str(c, "code").equalsIgnoreCase(String.valueOf(code).trim())).findFirst().orElse(null);
    }

    /** Exchanging points for a prize needs a signed-in customer with enough points; they are spent at checkout. */
    private JsonElement applyPrize(Req r) {
        long customer = customer(r);
        JsonObject cart = cart(r);
        JsonObject prize = find(prizes(customer), "id", r.b("loyalty_prize_id"), "prize");
        if (!prize.get("canRedeem").getAsBoolean()) throw new ApiError(422, "Not enough points for this prize", "loyalty_prize_id");
        // The cart answered carries the message the prize's screen shows (its data.message).
        return ok(with(cartView(with(cart, "loyaltyPrizeId", prize.get("id"))), "message", new JsonPrimitive("The prize was added to the cart")));
    }

    private JsonObject prize(JsonElement id) {
        return id.isJsonNull() ? null : find(data.getAsJsonObject("loyalty").getAsJsonArray("prizes"), "id", id.getAsLong(), "prize");
    }

    /** Line prices with option extras, offer and coupon and prize discounts, shipping and the tax share of the total. */
    private JsonObject cartView(JsonObject cart) {
        JsonArray lines = new JsonArray();
        double subTotal = 0;
        double offerDiscount = 0;
        int count = 0;
        for (JsonObject item : list(cart.getAsJsonArray("items"))) {
            JsonObject p = products.get(item.get("productId").getAsLong());
            int qty = item.get("quantity").getAsInt();
            double unit = p.get("price").getAsDouble() + optionsPrice(p, item.getAsJsonArray("options"));
            double best = 0;
            for (JsonObject offer : list(offersFor(p))) {
                if (qty >= offer.get("minQuantity").getAsInt()) best = Math.max(best, unit * qty * offer.get("discount").getAsDouble() / 100);
            }
            offerDiscount += best;
            subTotal += unit * qty;
            count += qty;
            // A line reads as the app's product row: the line's id, the product's name, image url, unit price and stock.
            lines.add(with(with(with(with(item.deepCopy(), "product", obj("id", id(p), "name", str(p, "name"), "image", p.get("image"),
                    "url", str(p, "url"), "quantity", p.get("quantity"))), "price", new JsonPrimitive(round(unit))), "total", money(unit * qty)), "discount", money(best)));
            JsonObject line = lines.get(lines.size() - 1).getAsJsonObject();
            line.addProperty("name", str(p, "name"));
            line.add("image", p.get("image"));
            line.addProperty("url", str(p, "url"));
            line.add("regularPrice", p.get("regularPrice"));
            line.add("isOnSale", p.get("isOnSale"));
            line.add("maxQuantity", p.get("maxQuantity"));
            line.add("availableQuantity", p.get("quantity"));
            line.add("unlimitedQuantity", p.get("unlimitedQuantity"));
            line.addProperty("isHiddenQuantity", false);
            line.addProperty("canAddNote", true); // every line takes the buyer's note
            line.addProperty("canUploadFile", true); // and the buyer's files
            line.add("selectedOptions", line.remove("options"));
        }
        JsonObject coupon = cart.get("coupon").isJsonNull() ? null : couponFor(cart.get("coupon").getAsString());
        double couponDiscount = coupon == null ? 0 : "percentage".equals(str(coupon, "type"))
                ? (subTotal - offerDiscount) * coupon.get("amount").getAsDouble() / 100 : coupon.get("amount").getAsDouble();
        JsonObject prize = prize(cart.get("loyaltyPrizeId"));
        double prizeDiscount = prize == null ? 0 : prize.has("discount") ? prize.get("discount").getAsDouble()
                : products.get(prize.get("productId").getAsLong()).get("price").getAsDouble();
        double discount = Math.min(subTotal, offerDiscount + couponDiscount + prizeDiscount);
        double afterDiscount = subTotal - discount;
        double freeMin = settings.get("free_shipping_min").getAsDouble();
        double shipping = count == 0 || afterDiscount >= freeMin ? 0 : settings.get("shipping_cost").getAsDouble();
        double rate = settings.get("tax_rate").getAsDouble();
        // The cart's loyalty row: its owner's points balance and the prize applied.
        String ownerKey = String.valueOf(str(cart, "owner"));
        JsonObject owner = ownerKey.startsWith("customer-") ? customers.get(Long.parseLong(ownerKey.substring(9))) : null;
        return withGifting(cart, obj("id", id(cart), "cart_id", id(cart), "status", str(cart, "status"), "count", count, "itemList", lines,
                "subTotal", money(subTotal), "offersDiscount", money(offerDiscount), "couponDiscount", money(couponDiscount),
                "loyaltyDiscount", money(prizeDiscount), "discount", money(discount), "shippingCost", money(shipping),
                "tax", money((afterDiscount + shipping) * rate / (1 + rate)), "cartTotal", money(afterDiscount + shipping),
                "cartTotalBeforeDiscount", money(subTotal + shipping),
                "coupon", coupon == null ? null : obj("code", str(coupon, "code"), "name", str(coupon, "code"), "title", str(coupon, "name"), "amount", money(couponDiscount)),
                "loyaltyProgram", obj("points", owner == null ? null : owner.get("points"), "prize", prize), "gift", cart.get("gift"), "contact", cart.get("contact"), "shipping", cart.get("shipping"),
                "freeShipping", obj("minimum", money(freeMin), "remainingToFreeShipping", money(Math.max(0, freeMin - afterDiscount)),
                        "hasFreeShipping", count > 0 && afterDiscount >= freeMin),
                "orderOptionList", count == 0 ? new JsonArray() : orderOptions(),
                "selectedOrderOptionList", cart.has("orderOptions") ? cart.get("orderOptions") : new JsonArray()));
    }

    /** The store's order options, as the cart offers them: the cart's own (item 0, as the options update keys them). */
    private JsonArray orderOptions() {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(data.getAsJsonArray("order_options"))) out.add(with(o.deepCopy(), "cartItemId", new JsonPrimitive(0)));
        return out;
    }

    /**
     * A cart holding a product the store sells as a gift can be sent as one: its gift setting is on, and its
     * answer carries the store's gift messages and images, which the gifting sheet reads from it.
     */
    private JsonObject withGifting(JsonObject cart, JsonObject view) {
        JsonObject gifting = data.getAsJsonObject("gifting");
        JsonArray giftable = gifting.getAsJsonArray("products");
        if (list(cart.getAsJsonArray("items")).stream().noneMatch(i -> giftable.contains(i.get("productId")))) return view;
        JsonObject gift = view.get("gift") != null && view.get("gift").isJsonObject() ? view.getAsJsonObject("gift").deepCopy() : new JsonObject();
        gift.addProperty("enabled", true);
        view.add("gift", gift);
        view.add("giftTexts", gifting.get("giftTexts"));
        view.add("giftImages", gifting.get("giftImages"));
        return view;
    }

    private static double optionsPrice(JsonObject p, JsonArray chosen) {
        double extra = 0;
        for (JsonElement c : chosen) {
            JsonElement value = c.isJsonObject() ? c.getAsJsonObject().get("value") : c;
            if (value == null || value.isJsonNull()) continue;
            // A list (a checkbox's value ids, a place's two coordinates) is read item by item.
            JsonArray valueIds = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (!value.isJsonArray()) valueIds.add(value);
            for (JsonElement valueId : valueIds) {
                for (JsonObject o : list(p.getAsJsonArray("options"))) {
                    // A value id the app sends as a number (10212.0, as its Gson reads it back) is compared as a number.
                    for (JsonObject v : list(o.getAsJsonArray("values"))) if (valueId.isJsonPrimitive() && valueId.getAsJsonPrimitive().isNumber()
                            ? valueId.getAsDouble() == id(v) : String.valueOf(id(v)).equals(valueId.getAsString())) extra += v.get("price").getAsDouble();
                }
            }
        }
        return extra;
    }

    /**
     * Turns the cart into an order for the signed-in customer. A store that takes no cash on delivery sends the customer
     * to the cart's payment page instead (the checkout step), where paying places the order.
     */
    private JsonElement checkout(Req r) {
        long customer = customer(r);
        if (!payments().contains(new JsonPrimitive("cod"))) {
            JsonObject cart = cart(r);
            if (cart.getAsJsonArray("items").isEmpty()) throw new ApiError(422, "The cart is empty", "cart");
            cart.addProperty("customerId", customer);
            return ok(obj("active", true, "nextStep", obj("toPage", "checkout", "url", base + "cart/" + id(cart) + "/checkout")));
        }
        JsonObject order = placeOrder(cart(r), customer);
        newCart(requester(r));
        return ok(obj("order_id", id(order), "id", id(order), "referenceId", order.get("referenceId"), "order", order,
                "next_step", obj("type", "thank_you", "url", base + "orders/" + id(order)),
                "active", false, "nextStep", obj("toPage", "thank_you", "url", base + "orders/" + id(order))));
    }

    /** The store's payment methods (its settings' payments). */
    private JsonArray payments() {
        return settings.getAsJsonObject("store").getAsJsonObject("settings").getAsJsonArray("payments");
    }

    /** The payment page of a cart sent to checkout: its lines and total, and a form that pays with one of the store's methods. */
    private StoreServer.Page paymentPage(Req r) {
        JsonObject cart = cart(r), view = cartView(cart);
        if (!cart.has("customerId")) throw new ApiError(404, "The cart was not sent to checkout");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><h1>Checkout</h1><ul>");
        for (JsonObject line : list(view.getAsJsonArray("itemList")))
            html.append("<li>").append(str(line, "name")).append(" x ").append(line.get("quantity")).append(": ").append(line.getAsJsonObject("total").get("amount")).append("</li>");
        html.append("</ul><p>Total: ").append(view.getAsJsonObject("cartTotal").get("amount")).append(" SAR</p><form method=\"post\" action=\"")
                .append(base).append("cart/").append(id(cart)).append("/pay\">");
        for (JsonElement method : payments())
            html.append("<label><input type=\"radio\" name=\"method\" value=\"").append(method.getAsString()).append("\" required>").append(method.getAsString()).append("</label>");
        return new StoreServer.Page(html.append("<button type=\"submit\">Pay</button></form></body></html>").toString());
    }

    /** Paying on the payment page places the cart's order with the method chosen, and goes on to its thank-you page. */
    private StoreServer.Page pay(Req r) {
        JsonObject cart = cart(r);
        if (!cart.has("customerId")) throw new ApiError(404, "The cart was not sent to checkout");
        if (!payments().contains(new JsonPrimitive(String.valueOf(r.b("method"))))) throw new ApiError(422, "Choose a payment method", "method");
        long customer = cart.get("customerId").getAsLong();
        placeOrder(cart, customer).addProperty("paymentMethod", r.b("method"));
        newCart("customer-" + customer);
        return new StoreServer.Page(303, "", base + "cart/" + id(cart) + "/thankyou");
    }

    /** The thank-you page of a paid cart, naming its order. */
    private StoreServer.Page thankYou(Req r) {
        long cartId = r.id("cart_id");
        JsonObject order = orders.values().stream().filter(o -> o.get("cartId").getAsLong() == cartId).findFirst()
                .orElseThrow(() -> new ApiError(404, "The cart was not paid"));
        return new StoreServer.Page("<!DOCTYPE html><html><body><h1>Thank you</h1><p>Your order #" + order.get("referenceId") + " is under review.</p></body></html>");
    }

    /** The cart sent for a special price: it becomes an order marked as a price quote, and the customer gets a new cart. */
    private JsonElement priceQuote(Req r) {
        JsonObject order = placeOrder(cart(r), customer(r));
        order.addProperty("isPriceQuote", true);
        newCart(requester(r));
        return ok(obj("message", "Your price quote request was sent", "order_id", id(order)));
    }

    /** An empty cart answers 422; else the stock goes down, points are spent and earned, and the cart is closed. */
    private JsonObject placeOrder(JsonObject cart, Long customer) {
        if (cart.getAsJsonArray("items").isEmpty()) throw new ApiError(422, "The cart is empty", "cart");
        for (JsonObject item : list(cart.getAsJsonArray("items"))) checkStock(products.get(item.get("productId").getAsLong()), item.get("quantity").getAsInt());
        JsonObject view = cartView(cart);
        JsonArray items = new JsonArray(), summary = new JsonArray();
        for (JsonObject line : list(view.getAsJsonArray("itemList"))) {
            JsonObject p = products.get(line.get("productId").getAsLong());
            int qty = line.get("quantity").getAsInt();
            if (!p.get("unlimitedQuantity").getAsBoolean()) p.addProperty("quantity", p.get("quantity").getAsInt() - qty);
            p.addProperty("soldQuantity", p.get("soldQuantity").getAsLong() + qty);
            p.addProperty("updatedAt", System.currentTimeMillis());
            items.add(obj("id", line.get("id"), "productId", p.get("id"), "name", str(p, "name"), "image", p.get("image"), "quantity", qty,
                    "options", line.get("selectedOptions"), "notes", line.get("notes"), "price", money(line.get("price").getAsDouble()), "total", line.get("total")));
            summary.add(obj("name", str(p, "name"), "thumbnail", p.get("image")));
        }
        long id = ++nextId;
        JsonObject amounts = obj("subTotal", view.get("subTotal"), "discounts", view.get("discount"), "shippingCost", view.get("shippingCost"),
                "tax", view.get("tax"), "optionsTotal", money(0), "cashOnDelivery", money(0), "total", view.get("cartTotal"), "totalWeight", 0.5 * items.size());
        JsonObject order = obj("id", id, "referenceId", 100000 + id, "customerId", customer, "cartId", id(cart), "status", status("under_review"),
                "items", items, "orderItems", summary, "total", view.get("cartTotal"), "amounts", amounts, "currency", "SAR", "createdAt", today(), "source", "mobile", "paymentMethod", "cod",
                "isPendingPayment", false, "isPriceQuote", false, "canCancel", true, "canReorder", true, "gift", cart.get("gift"),
                "urls", obj("invoice", base + "orders/" + id + "/invoice", "tracking", base + "orders/" + id + "/tracking"));
        order.add("shipments", arr(shipment(id, cart, customer, items)));
        orders.put(id, order);
        cart.addProperty("status", "ordered");
        if (customer != null) {
            JsonObject prize = prize(cart.get("loyaltyPrizeId"));
            if (prize != null) addPoints(customer, -prize.get("points").getAsLong());
            double perUnit = data.getAsJsonObject("loyalty").get("pointsPerCurrencyUnit").getAsDouble();
            addPoints(customer, (long) Math.floor(view.getAsJsonObject("cartTotal").get("amount").getAsDouble() * perUnit));
            notify(customer, order, "Your order is under review.");
        }
        return order;
    }

    /**
     * The order's one shipment, holding all its lines: picked up at the branch the cart ships from, else delivered by the
     * store's courier to the customer's address on file; its number and tracking page ({order}/tracking) come from the order.
     */
    private JsonObject shipment(long orderId, JsonObject cart, Long customer, JsonArray items) {
        JsonObject shipping = cart.get("shipping") instanceof JsonObject o ? o : null, courier = data.getAsJsonObject("courier");
        JsonArray packages = new JsonArray();
        for (JsonObject item : list(items)) packages.add(obj("itemId", item.get("id")));
        String tracking = base + "orders/" + orderId + "/tracking";
        return obj("id", orderId, "type", shipping != null && "branch".equals(str(shipping, "type")) ? "pickup" : "delivery",
                "status", "under_review", "courierName", str(courier, "name"), "courierLogo", courier.get("logo"),
                "shippingNumber", "SH" + (100000 + orderId), "trackingLink", tracking, "elmerioTrackingUrl", tracking, "packages", packages,
                "shipTo", customer == null ? null : customers.get(customer).get("address"));
    }

    private JsonObject status(String slug) {
        return obj("slug", slug, "name", str(data.getAsJsonObject("order_statuses"), slug));
    }

    private static String slug(JsonObject order) {
        return str(order.getAsJsonObject("status"), "slug");
    }

    // ---- orders -------------------------------------------------------------------------------

    private JsonObject ownOrder(long customer, long orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !Long.valueOf(customer).equals(longOrNull(o, "customerId"))) throw new ApiError(404, "The order was not found");
        return o;
    }

    /** One of the customer's orders; only those still under review can be canceled. */
    private JsonObject order(Req r) {
        JsonObject o = ownOrder(customer(r), r.id("order_id"));
        o.addProperty("canCancel", data.getAsJsonArray("cancelable_statuses").contains(new JsonPrimitive(slug(o))));
        return o;
    }

    /**
     * One order as its details screen reads it: the date as {date}, the amounts with the tax as {percent, amount}
     * and the discounts as a list, and each line with its amounts {price, total}.
     */
    private JsonObject orderDetails(JsonObject order) {
        JsonObject out = order.deepCopy();
        JsonObject amounts = out.getAsJsonObject("amounts");
        double rate = settings.get("tax_rate").getAsDouble();
        amounts.add("tax", obj("percent", rate * 100, "amount", amounts.get("tax")));
        amounts.add("discounts", arr(obj("discount", amounts.getAsJsonObject("discounts").get("amount"))));
        amounts.addProperty("totalWeight", amounts.get("totalWeight").getAsString());
        out.add("date", obj("date", order.get("createdAt").getAsString() + " 00:00:00")); // the details read a date with its time
        out.add("urls", obj("digitalContentUrl", null, "invoice", order.getAsJsonObject("urls").get("invoice")));
        JsonArray items = new JsonArray();
        for (JsonObject item : list(order.getAsJsonArray("items"))) {
            items.add(obj("id", item.get("id"), "name", item.get("name"), "quantity", item.get("quantity"),
                    // the row shows the unit price less its tax share (prices hold the tax) times the quantity
                    "amounts", obj("price", item.get("price"), "total", item.get("total"),
                            "priceWithoutTax", money(item.getAsJsonObject("price").get("amount").getAsDouble() / (1 + rate))),
                    "baseProduct", obj("id", item.get("productId"), "name", item.get("name"), "image", item.get("image")),
                    "options", chosenOptions(item)));
        }
        out.add("items", items);
        out.add("options", orderOptionLines(order));
        return out;
    }

    /** The order's lines that carry chosen options, each option with its chosen value, as the details' options list reads them. */
    private JsonArray orderOptionLines(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonObject item : list(order.getAsJsonArray("items"))) {
            JsonArray options = new JsonArray();
            JsonObject p = products.get(item.get("productId").getAsLong());
            for (JsonElement c : item.get("options").isJsonArray() ? item.getAsJsonArray("options") : new JsonArray()) {
                if (!c.isJsonObject()) continue;
                JsonObject o = find(p.getAsJsonArray("options"), "id", c.getAsJsonObject().get("id"), "option");
                JsonElement value = chosenValue(o, c.getAsJsonObject().get("value"));
                options.add(obj("id", id(o), "name", str(o, "name"), "type", str(o, "type"), "value", value.isJsonObject() ? arr(value) : value));
            }
            if (!options.isEmpty()) out.add(obj("id", item.get("id"), "name", item.get("name"), "quantity", item.get("quantity"), "options", options));
        }
        return out;
    }

    /** A line's chosen options as the order's product rows read them, a map's place also as its description. */
    private JsonArray chosenOptions(JsonObject item) {
        JsonArray out = new JsonArray();
        JsonObject p = products.get(item.get("productId").getAsLong());
        for (JsonElement c : item.get("options").isJsonArray() ? item.getAsJsonArray("options") : new JsonArray()) {
            if (!c.isJsonObject()) continue;
            JsonObject o = find(p.getAsJsonArray("options"), "id", c.getAsJsonObject().get("id"), "option");
            JsonElement value = chosenValue(o, c.getAsJsonObject().get("value"));
            out.add(obj("id", id(o), "name", str(o, "name"), "type", str(o, "type"), "value", value, "mapDescription", "map".equals(str(o, "type")) ? value : null));
        }
        return out;
    }

    /** A chosen value: a listed value as {id, name}, a map's place [lat, lng] as "lat,lng", any other as it was sent. */
    private static JsonElement chosenValue(JsonObject option, JsonElement value) {
        if (option.has("values") && !option.getAsJsonArray("values").isEmpty()) {
            JsonObject v = find(option.getAsJsonArray("values"), "id", value, "option value");
            return obj("id", id(v), "name", str(v, "name"));
        }
        if (!"map".equals(str(option, "type")) || !value.isJsonArray()) return value;
        return new JsonPrimitive(String.join(",", value.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
    }

    /** The customer's orders, newest first; status=pending keeps those still under review. */
    private JsonElement orders(Req r) {
        long customer = customer(r);
        String status = r.q("status");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            boolean pending = data.getAsJsonArray("cancelable_statuses").contains(new JsonPrimitive(slug(o)));
            boolean match = status == null || ("pending".equals(status) ? pending : status.equals(slug(o)));
            if (Long.valueOf(customer).equals(longOrNull(o, "customerId")) && match) mine.add(o);
        }
        mine.sort(Comparator.comparingLong(o -> -id(o)));
        return page(mine, r, 15);
    }

    /** A new cart (the requester's current one from then on) with the order's lines. */
    private JsonElement reorder(Req r) {
        JsonObject order = order(r);
        JsonObject cart = newCart(requester(r));
        for (JsonObject item : list(order.getAsJsonArray("items"))) {
            putItem(cart, products.get(item.get("productId").getAsLong()), item.get("quantity").getAsInt(), null, item.getAsJsonArray("options"));
        }
        // the order details screen reads the cart's id as cart_id and shows the message
        JsonObject answer = ok(with(cartView(cart), "cart_id", new JsonPrimitive(id(cart))));
        answer.addProperty("message", "The order's products are in the cart again");
        return answer;
    }

    /** The stock comes back; an order past review answers 422. */
    private JsonElement cancelOrder(Req r) {
        JsonObject order = order(r);
        if (!order.get("canCancel").getAsBoolean()) throw new ApiError(422, "This order can no longer be canceled", "order_id");
        for (JsonObject item : list(order.getAsJsonArray("items"))) {
            JsonObject p = products.get(item.get("productId").getAsLong());
            if (!p.get("unlimitedQuantity").getAsBoolean()) p.addProperty("quantity", p.get("quantity").getAsInt() + item.get("quantity").getAsInt());
            p.addProperty("updatedAt", System.currentTimeMillis());
        }
        order.add("status", status("canceled"));
        order.addProperty("canCancel", false);
        notify(longOrNull(order, "customerId"), order, "Your order was canceled.");
        // the order details screen shows the answer's message and goes back
        return ok(with(order.deepCopy(), "message", new JsonPrimitive("The order was canceled")));
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    /** An object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement je ? je : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The element whose key equals the value, or a 404. */
    private static JsonObject find(JsonArray list, String key, Object value, String what) {
        return list(list).stream().filter(o -> o.get(key).getAsString().equals(String.valueOf(value instanceof JsonElement e ? e.getAsString() : value)))
                .findFirst().orElseThrow(() -> new ApiError(404, "The " + what + " was not found"));
    }

    private static JsonElement orNotFound(JsonElement e, String what) {
        if (e == null) throw new ApiError(404, "The " + what + " was not found");
        return e;
    }

    /** The value, or a 422 on this field when it is missing or blank. */
    private static String need(String value, String field, String message) {
        if (blank(value)) throw new ApiError(422, message, field);
        return value;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private JsonObject money(double amount) {
        return obj("amount", round(amount), "currency", "SAR");
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    /** Ids of a list of numbers or of objects with an id. */
    private static List<Long> ids(JsonArray a) {
        List<Long> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.isJsonObject() ? id(e) : e.getAsLong()));
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long longOrNull(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    /** Digits of an id such as "c11" or "11"; anything else matches nothing. */
    private static long number(String v) {
        String digits = String.valueOf(v).replaceAll("\\D", "");
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
