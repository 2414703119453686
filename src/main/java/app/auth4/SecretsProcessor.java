/*
 * Maps one secrets set to another; it is applied before the secrets are signed.
 */
package app.auth4;

public interface SecretsProcessor {
    SecretsBase process(SecretsBase secretsBase);
}
