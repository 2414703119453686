/*
 * Holds a fixed one-element certificate list for the Listable interface. The certificate is parsed
 * once per instance from a Base64 string in the instance initializer. getElements hands back that
 * stored list object, which Collections.singletonList makes immutable, so callers cannot add to it
 * or replace its element.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import java.util.Collections;
import java.util.List;

public final class CertificateChainProvider implements Listable
{
    
    /**
     * Assigned only in the instance initializer below. That initializer runs on every
     * construction, so the field is set before any getElements call can happen.
     */
    private final List certificates;

    private static int guardSeed = 1;

    private static int guardIndex = 0;

    /**
     * {@inheritDoc}
     */
    @Override
    public List getElements()
    {
        int counter = guardSeed + 35;
        int next = counter % 128;
        guardIndex = next;
        if (counter % 2 != 0)
        {
            throw null;
        }
        List result = this.certificates;
        next += 19;
        guardSeed = next % 128;
        if (next % 2 == 0)
        {
            throw null;
        }
        return result;
    }

    {
        // Base64.decode (flag 2) turns the embedded text into bytes, and
        // CertificateUtils.parseCertificate builds the certificate from them. Because this runs in
        // the initializer, any exception from decoding or parsing propagates out of object
        // construction rather than out of getElements.
        this.certificates = Collections.singletonList(CertificateUtils.parseCertificate(Base64.decode(
                "MIIEpTCCA42gAwIBAgIBATANBgkqhkiG9w0BAQsFADCB8zELMAkGA1UEBhMCWkExFTATBgNVBAgMDFdlc3Rlcm4gQ2FwZTEcMBoGA1UECgwTRW50ZXJzZWt0IChQdHkpIEx0ZDEqMCgGA1UECwwhRW50ZXJzZWt0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MSgwJgYDVQQLDB93d3cuZW50ZXJzZWt0LmNvbS9jYS9yZXBvc2l0b3J5MR8wHQYJKoZIhvcNAQkBFhBjYUBlbnRlcnNla3QuY29tMTgwNgYDVQQDDC9FbnRlcnNla3QgUlNBLTIwNDggUm9vdCBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0xMzA5MDUxMjAwMDBaFw00MzA5MDUxMjAwMDBaMIHzMQswCQYDVQQGEwJaQTEVMBMGA1UECAwMV2VzdGVybiBDYXBlMRwwGgYDVQQKDBNFbnRlcnNla3QgKFB0eSkgTHRkMSowKAYDVQQLDCFFbnRlcnNla3QgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxKDAmBgNVBAsMH3d3dy5lbnRlcnNla3QuY29tL2NhL3JlcG9zaXRvcnkxHzAdBgkqhkiG9w0BCQEWEGNhQGVudGVyc2VrdC5jb20xODA2BgNVBAMML0VudGVyc2VrdCBSU0EtMjA0OCBSb290IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnlTWl3svaRSFwoUqzpgQXEhUfUPKv6WRwpR8VgJSMlVk4gn221zWl0iE9QkbMUmX0vFJ67az16upsbqgKW10ZMMuZPUJMGK8x32soyAtCnuw2wXvsQzft1y4Mqh0eJm0SkA3OX/KkT3uh2Cq0rJ0ZyHiapwvjGxQxK5nwjkFUiL70bZ+90isLC2uc+6YdoKzeiSjY/Novz7wDR7yTcbLjvFKWbFYnhc9JuN9j1OXTVx2L8xrJX0gvnLAlIHSKj/UEG12v+VxDxcrGuKXtb5XIUlnL2FF2ES+urrYlFF8ZGiA0sGavj40Nw6D8MEuxio4029yiSAotokiOfZSkc0BUwIDAQABo0IwQDAdBgNVHQ4EFgQUg7twYry+CUNyZvLGIrpZ1xsrDK0wDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBABoEmMaDNefsPnMN3nj6QPzT2IG5Dxp2VqrZkHPboVvrVoBzXIkSELFviVCABXjeaJQkfB1N/kKECjKAtFC1kvdI+j/kEAN+B+K1PJkce67b6kY9v7MXplVR8rft+ZVn6MERNtOz2xbLR3MpNDKq5xR4MwrfpPi2UKAsdDhVcHvJ9dOgq5IEPJk1eel/LX0QbjyK/S7auej/pO8pGD+/RDqVsVjKmzv6R6dWapY1294yDRZfekieW03y8cNkUBmN1L+WeYQdKq+T2N2r3ud6XYf1DP87n75B6wQkcFceJblSBN4LAHQkD4l9f4x/zaX1AstvRhZnGjT4bG00jgIeWAM=",
                2)));
    }

}
