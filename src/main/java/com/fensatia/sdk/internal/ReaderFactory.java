package com.fensatia.sdk.internal;

final class ReaderFactory {
    static final ReaderStrategy EMPTY_READER = new EmptyReader();
    static final WriterFactory EMPTY_WRITER = new NullWriterFactory();

    /**
     * Specs with no filters share one stateless empty reader instead of allocating a new one.
     */
    static ReaderStrategy readerFor(FilterSpec spec) {
        return spec.filters.size() > 0 ? new FilteredReader(spec) : EMPTY_READER;
    }

    /**
     * Same sharing rule as readerFor, using the shared null writer factory.
     */
    static WriterFactory writerFor(FilterSpec spec) {
        return spec.filters.size() > 0 ? new FilteredWriter(spec) : EMPTY_WRITER;
    }
}
