/*
 * Abstract base that adds feature checks against a ClientInstance on top of ApiExceptionMapper;
 * the constructor passes version straight to the parent.
 */
package unnamed;

public abstract class FeatureCheckedService extends ApiExceptionMapper {

    public abstract boolean isSupported(ClientInstance clientFeatureChecker);

    public abstract Feature[] getFeatures(ClientInstance clientFeatureChecker);

    public FeatureCheckedService(int version) {
        super(version);
    }
}
