package identifiers;

/**
 * The identifiers step; AuthModule.Dependencies takes its optional configuration.
 */
public interface IdentifiersAuthFlow {

    /**
     * Optional configuration of the identifiers step (identifiersAuthFlowConfig); no members are
     * called.
     */
    interface IdentifiersAuthFlowConfig {
    }
}
