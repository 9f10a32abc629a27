// Stand-in for a font request: the callback that gets the loaded typeface.
package work;

public class TypefaceRequest {
    public Object callback;

    public TypefaceRequest(Object callback) {
        this.callback = callback;
    }
}
