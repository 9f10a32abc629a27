// Stand-in for the app set ID client's failure.
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
