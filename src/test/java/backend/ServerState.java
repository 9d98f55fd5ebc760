package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side look into the back-end stand-in's stored orders (package-private state).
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
}
