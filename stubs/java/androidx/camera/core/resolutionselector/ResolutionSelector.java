// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core.resolutionselector;

/** How a use case picks its resolution. */
public class ResolutionSelector {
    private ResolutionStrategy resolutionStrategy;

    public ResolutionStrategy getResolutionStrategy() {
        return resolutionStrategy;
    }

    public static class Builder {
        private final ResolutionSelector selector = new ResolutionSelector();

        public Builder setResolutionStrategy(ResolutionStrategy strategy) {
            selector.resolutionStrategy = strategy;
            return this;
        }

        public ResolutionSelector build() {
            return selector;
        }
    }
}
