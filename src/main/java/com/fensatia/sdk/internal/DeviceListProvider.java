/*
 * Supplies the device ids held in a DeviceRepository and the current device identity as protobuf
 * ByteString values. getEntries encodes each stored UUID with UuidUtil.encode and collects the
 * results in repository order, and getSource copies the bytes returned by the DeviceProvider.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Exposes the stored device ids and the current device id as ByteString values.
 */
public final class DeviceListProvider implements Source {
    private final DeviceRepository repository;
    private final DeviceProvider provider;

    /**
     * Both collaborators are checked for null first, so a missing dependency fails at construction
     * rather than on first use.
     */
    public DeviceListProvider(DeviceRepository localDeviceRepository,
                              DeviceProvider identityProvider) {

        Intrinsics.checkNotNullParameter(localDeviceRepository, "");
        Intrinsics.checkNotNullParameter(identityProvider, "");

        this.repository = localDeviceRepository;
        this.provider = identityProvider;
    }

    @Override
    public final List getEntries() {

        // A fresh list is built on each call; an empty repository yields an empty list.
        final List list = new ArrayList();

        for (UUID uuid : this.repository.getDeviceIds()) {

            int temp = seed + 65;
            counter = temp % 128;
            int parity = temp % 2;

            ByteString u = ByteString.copyFrom(UuidUtil.encode(uuid));
            Intrinsics.checkNotNullExpressionValue(u, "");
            list.add(u);
        }

        int temp = counter + 53;
        seed = temp % 128;
        if (temp % 2 == 0) {
            int trap = 63 / 0;
        }

        return list;
    }

    @Override
    public final ByteString getSource() {

        int temp = seed + 113;
        counter = temp % 128;
        if (temp % 2 != 0) {
            Intrinsics.checkNotNullExpressionValue(ByteString.copyFrom(this.provider.getBytes()), "");
            throw null;
        }

        // ByteString.copyFrom copies the array, so later changes to the provider's bytes do not
        // alter the returned value.
        ByteString id = ByteString.copyFrom(this.provider.getBytes());
        Intrinsics.checkNotNullExpressionValue(id, "");

        temp = seed + 91;
        counter = temp % 128;
        if (temp % 2 == 0) {
            return id;
        }
        int trap = 16 / 0;
        return id;
    }

    private static int seed = 1;
    private static int counter;
}
