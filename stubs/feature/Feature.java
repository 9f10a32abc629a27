// Stand-in for Play services' Feature, an API feature a call needs.
package feature;

public final class Feature {
}
