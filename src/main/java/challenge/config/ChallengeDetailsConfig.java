package challenge.config;

import android.os.Parcel;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthIntroConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.explanation.config.ExplanationConfig;

/**
 * Config of the image TAN screen (ChallengeDetailsFragment), written from its callers: AuthFlowSetup
 * builds it (intro, explanation, the TAN input's challenge info, the image's bytes), the fragment
 * reads the intro as its details. Going back cancels the flow.
 */
public final class ChallengeDetailsConfig implements AuthFragment.AuthConfig {

    private final TanInputAuthIntroConfig intro;
    private final ExplanationConfig explanation;
    private final ChallengeInfoConfig challengeInfo;
    private final byte[] image;

    private ChallengeDetailsConfig(TanInputAuthIntroConfig intro, ExplanationConfig explanation,
            ChallengeInfoConfig challengeInfo, byte[] image) {
        this.intro = intro;
        this.explanation = explanation;
        this.challengeInfo = challengeInfo;
        this.image = image;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TanInputAuthIntroConfig getDetails() {
        return intro;
    }

    public ExplanationConfig getExplanation() {
        return explanation;
    }

    public ChallengeInfoConfig getChallengeInfo() {
        return challengeInfo;
    }

    public byte[] getImage() {
        return image;
    }

    @Override
    public boolean shouldRestartAppOnCancel() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intro, flags);
        dest.writeParcelable(explanation, flags);
        dest.writeParcelable(challengeInfo, flags);
        dest.writeByteArray(image);
    }

    public static final Creator<ChallengeDetailsConfig> CREATOR = new Creator<ChallengeDetailsConfig>() {
        @Override
        public ChallengeDetailsConfig createFromParcel(Parcel in) {
            ClassLoader loader = ChallengeDetailsConfig.class.getClassLoader();
            return new ChallengeDetailsConfig(in.readParcelable(loader), in.readParcelable(loader),
                    in.readParcelable(loader), in.createByteArray());
        }

        @Override
        public ChallengeDetailsConfig[] newArray(int size) {
            return new ChallengeDetailsConfig[size];
        }
    };

    public static final class Builder {
        private TanInputAuthIntroConfig intro;
        private ExplanationConfig explanation;
        private ChallengeInfoConfig challengeInfo;
        private byte[] image;

        public Builder intro(TanInputAuthIntroConfig intro) {
            this.intro = intro;
            return this;
        }

        public Builder explanation(ExplanationConfig explanation) {
            this.explanation = explanation;
            return this;
        }

        public Builder challengeInfo(ChallengeInfoConfig challengeInfo) {
            this.challengeInfo = challengeInfo;
            return this;
        }

        public Builder image(byte[] image) {
            this.image = image;
            return this;
        }

        public ChallengeDetailsConfig build() {
            return new ChallengeDetailsConfig(intro, explanation, challengeInfo, image);
        }
    }
}
