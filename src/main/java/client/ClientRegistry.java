/*
 * Exposes one static instance that carries the shared flag store.
 */
package client;

public final class ClientRegistry {
   public static final ClientRegistry instance = new ClientRegistry();
   public final FlagStore flagStore = new FlagStore();
}
