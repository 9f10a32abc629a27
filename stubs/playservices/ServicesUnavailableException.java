// Stand-in for Play services' "not available" exception.
package playservices;

public class ServicesUnavailableException extends Exception {
    public ServicesUnavailableException(String message) {
        super(message);
    }
}
