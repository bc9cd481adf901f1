// Stand-in for Google Play services' Api.Client (renamed SessionRef): the client a connection
// callback belongs to.
package unnamed;

public interface SessionRef {
}
