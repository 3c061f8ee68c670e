// Part of the stand-in backend: the paths of one area of the app.
package standin;

public class PropertyApi {

    static void register(StandInServer s) {
    }
}
