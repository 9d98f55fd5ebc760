package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side access to the back-end stand-in's stored orders (package-private state).
 */
public final class ServerState {

    private ServerState() {
    }

    /** The member's orders as "kind goodsId paid|unpaid", oldest first. */
    public static synchronized List<String> orders(ApiServer server, String memberId) {
        List<String> out = new ArrayList<>();
        synchronized (server) {
            for (ApiServer.Order o : server.orders) {
                if (o.memberId.equals(memberId)) {
                    out.add(o.kind + " " + o.goodsId + " " + (o.paid ? "paid" : "unpaid"));
                }
            }
        }
        return out;
    }

    /** Marks the order paid, as a payment provider's notice would; only tests may do this. */
    public static void markPaid(ApiServer server, String orderNo) {
        synchronized (server) {
            for (ApiServer.Order o : server.orders) {
                if (o.orderNo.equals(orderNo)) {
                    o.paid = true;
                    o.paidTime = System.currentTimeMillis();
                }
            }
        }
    }
}
