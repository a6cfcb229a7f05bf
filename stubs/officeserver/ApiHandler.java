/*
 * Part of the office-server stand-in: one class per API interface of the app (LoginApiHandler for
 * module/login/model/LoginAPI, ...), named ...Handler, with a no-argument constructor; OfficeServer
 * finds every such class of this package when it starts.
 */
package officeserver;

/** Registers the endpoints of one API interface: server.post("Path/Name", call -> payload). */
public interface ApiHandler {
    void register(OfficeServer server);
}
