// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

/** Use cases bound to the camera together. */
public class UseCaseGroup {
    private final List<UseCase> useCases = new ArrayList<>();

    public List<UseCase> getUseCases() {
        return useCases;
    }

    public static class Builder {
        private final UseCaseGroup group = new UseCaseGroup();

        public Builder addUseCase(UseCase useCase) {
            group.useCases.add(useCase);
            return this;
        }

        public UseCaseGroup build() {
            return group;
        }
    }
}
