package unnamed;

/**
 * Stands in for Play services' Api.ApiOptions under its renamed name: the options a Play services
 * API client is built with (GoogleSignInOptions and ExtraSettings are such options).
 */
public interface qe {
}
