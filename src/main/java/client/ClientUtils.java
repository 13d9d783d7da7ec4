/*
 * Exposes one static instance that carries the shared JSON helper.
 */
package client;

public final class ClientUtils {
   public static final ClientUtils instance = new ClientUtils();
   public final JsonHelper jsonHelper = new JsonHelper();
}
