/*
 * Holds a protobuf-lite request made of an embedded header message, a token string and an embedded
 * trailer message, and converts it to and from the wire format. Builder mutates its own copy of an
 * instance through copyOnWrite and then reaches the private setters through the static setXOf
 * helpers, so built instances and the shared default are not changed in place. writeTo and
 * getSerializedSize skip unset fields (a null message or an empty token), and the size is cached
 * after the first computation. dynamicMethod is the single entry the protobuf-lite runtime calls
 * to create, merge, parse and fetch the parser for this type. Static counters are updated on many
 * calls and shared by all instances.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Immutable message with three fields: a nested header (field 1), a string token (field 2) and an
 * MessageEnvelope trailer (field 3). Instances are changed only through Builder, which copies before
 * writing.
 */
public final class ClientRequest extends GeneratedMessageLite implements ClientRequestOrBuilder {
   /**
    * Created on the first GET_PARSER request under a class lock; volatile, so a thread that reads
    * it outside the lock sees a fully constructed parser.
    */
   private static volatile Parser PARSER;
   // Counters advanced on most calls; the parity of each sum picks between equivalent branches.
   private static int parityCounter;
   /**
    * Empty, frozen instance handed out by defaultInstance, newBuilder, the Builder constructor and
    * dynamicMethod; it must stay unmodified because every caller shares it.
    */
   private static final ClientRequest DEFAULT_INSTANCE;
   /**
    * Reduced modulo 128 wherever it is assigned and only ever raised by positive constants, so
    * after any assignment here it holds a value from 0 to 127.
    */
   private static int stepCounter;
   /**
    * Null means unset: getHeader then answers with Message's default instance, and the serializers
    * omit field 1.
    */
   private Message header_;
   private MessageEnvelope trailer_;
   /**
    * Empty means unset: writeTo and getSerializedSize omit field 2, and a VISIT merge reports it
    * to the visitor as absent.
    */
   private String token_ = "";

   static {
      stepCounter = 1;
      DEFAULT_INSTANCE = new ClientRequest();
      // Frozen right after construction, so any later write must go through a Builder that first
      // copies it.
      DEFAULT_INSTANCE.makeImmutable();
      // parityCounter is still 0 at this point, so step is 43 and stepCounter becomes 43.
      int step = parityCounter + 43;
      stepCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   private ClientRequest() {
   }

   /**
    * Package access to the shared default; Builder's constructor uses it as its starting message.
    */
   static ClientRequest defaultInstance() {
      int step = parityCounter + 111;
      int next = step % 128;
      stepCounter = next;
      if (step % 2 == 0) {
         throw null;
      }

      ClientRequest instance = DEFAULT_INSTANCE;
      next += 69;
      parityCounter = next % 128;
      return instance;
   }

   /**
    * Static bridge used by Builder.setToken after copyOnWrite, so request is the builder's own
    * copy and not a shared instance.
    */
   static void setTokenOf(ClientRequest request, String token) {
      int step = parityCounter + 121;
      stepCounter = step % 128;
      boolean even = step % 2 == 0;
      request.setToken(token);
      if (even) {
         int crash = 4 / 0;
      }
   }

   private void setToken(String token) {
      int counter = parityCounter;
      int step = counter + 95;
      stepCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      // A null token raises NullPointerException; an empty string is accepted and reads as unset
      // when serialized.
      if (token == null) {
         throw null;
      }

      this.token_ = token;
      counter += 55;
      stepCounter = counter % 128;
      if (counter % 2 != 0) {
         return;
      }

      int crash = 28 / 0;
   }

   /**
    * Returns the raw field, which starts as the empty string rather than null.
    */
   private String getToken() {
      int step = stepCounter + 113;
      int next = step % 128;
      parityCounter = next;
      String token;
      if (step % 2 == 0) {
         token = this.token_;
      } else {
         token = this.token_;
         int crash = 6 / 0;
      }

      next += 119;
      stepCounter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return token;
   }

   /**
    * Bridge used by Builder.setTrailer after copyOnWrite; the builder argument is turned into a
    * message before it is stored.
    */
   static void setTrailerOf(ClientRequest request, MessageEnvelope.EnvelopeBuilder builder) {
      int step = parityCounter + 45;
      stepCounter = step % 128;
      boolean even = step % 2 == 0;
      request.setTrailer(builder);
      if (even) {
         throw null;
      }
   }

   /**
    * An unset trailer reads as MessageEnvelope's default instance rather than null, so callers need no
    * null check.
    */
   private MessageEnvelope getTrailer() {
      int step = parityCounter + 7;
      stepCounter = step % 128;
      if (step % 2 == 0) {
         MessageEnvelope trailer = this.trailer_;
         int crash = 77 / 0;
         if (trailer != null) {
            return this.trailer_;
         }
      } else if (this.trailer_ != null) {
         return this.trailer_;
      }

      MessageEnvelope defaultTrailer = MessageEnvelope.getDefaultInstance();
      int after = parityCounter + 15;
      stepCounter = after % 128;
      return defaultTrailer;
   }

   /**
    * Bridge used by Builder.setHeader after copyOnWrite.
    */
   static void setHeaderOf(ClientRequest request, Message header) {
      int step = parityCounter + 5;
      stepCounter = step % 128;
      boolean even = step % 2 == 0;
      request.setHeader(header);
      if (even) {
         throw null;
      }

      int after = stepCounter + 29;
      parityCounter = after % 128;
   }

   private void setHeader(Message header) {
      int counter = stepCounter;
      int step = counter + 81;
      parityCounter = step % 128;
      // A null header raises NullPointerException; to leave the header unset, do not call the
      // setter at all.
      if (header == null) {
         throw null;
      }

      this.header_ = header;
      counter += 47;
      parityCounter = counter % 128;
   }

   /**
    * Starts from the shared default; the Builder copies it on the first setter call, so the
    * default itself stays empty.
    */
   public static ClientRequest.Builder newBuilder() {
      int step = stepCounter + 115;
      parityCounter = step % 128;
      ClientRequest.Builder builder = (ClientRequest.Builder)DEFAULT_INSTANCE.toBuilder();
      int after = stepCounter + 83;
      parityCounter = after % 128;
      if (after % 2 != 0) {
         throw null;
      }

      return builder;
   }

   /**
    * Keeps the message built from builder at this moment, so later changes made through that
    * builder are not seen by this request.
    */
   private void setTrailer(MessageEnvelope.EnvelopeBuilder builder) {
      int step = stepCounter + 121;
      parityCounter = step % 128;
      boolean odd = step % 2 != 0;
      this.trailer_ = (MessageEnvelope)builder.build();
      if (odd) {
         int crash = 38 / 0;
      }

      int after = parityCounter + 123;
      stepCounter = after % 128;
   }

   /**
    * Never hands back null: an unset header yields Message's default instance.
    */
   private Message getHeader() {
      Message header = this.header_;
      if (header != null) {
         int step = stepCounter + 121;
         parityCounter = step % 128;
         if (step % 2 == 0) {
            return header;
         }

         int crash = 40 / 0;
         return header;
      }

      int step = parityCounter + 39;
      stepCounter = step % 128;
      if (step % 2 == 0) {
         Message.getDefaultInstance();
         throw null;
      }

      return Message.getDefaultInstance();
   }

   /**
    * Fields go out in the order header, token, trailer, each only when set, matching the sizes
    * that getSerializedSize adds up.
    */
   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      int step = parityCounter + 109;
      int next = step % 128;
      stepCounter = next;
      Message header = this.header_;
      if (header != null) {
         next += 47;
         parityCounter = next % 128;
         if (next % 2 == 0) {
            output.writeMessage(1, this.getHeader());
         } else {
            output.writeMessage(0, this.getHeader());
         }
      }

      // An empty token is not written, so a reader sees it as the default empty string.
      if (!this.token_.isEmpty()) {
         int before = stepCounter + 5;
         parityCounter = before % 128;
         output.writeString(2, this.getToken());
         int after = stepCounter + 77;
         parityCounter = after % 128;
      }

      if (this.trailer_ != null) {
         output.writeMessage(3, this.getTrailer());
      }
   }

   /**
    * A memoizedSerializedSize of -1 means not yet computed; the first call sums the field sizes
    * and caches the total, which holds only because an instance is not changed after it is built.
    */
   @Override
   public final int getSerializedSize() {
      int counter = stepCounter;
      int step = counter + 23;
      parityCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      int size = this.memoizedSerializedSize;
      int total = 0;
      if (size == -1) {
         if (this.header_ != null) {
            // Covers the tag, the length prefix and the header's own bytes.
            total = 0 + CodedOutputStream.computeMessageSize(1, this.getHeader());
         }

         if (!this.token_.isEmpty()) {
            // Example: token "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4 in total.
            total += CodedOutputStream.computeStringSize(2, this.getToken());
            int after = stepCounter + 125;
            parityCounter = after % 128;
         }

         if (this.trailer_ != null) {
            total += CodedOutputStream.computeMessageSize(3, this.getTrailer());
            int after = stepCounter + 13;
            parityCounter = after % 128;
         }

         this.memoizedSerializedSize = total;
         return total;
      }

      counter += 105;
      parityCounter = counter % 128;
      if (counter % 2 == 0) {
         return size;
      }

      int crash = 28 / 0;
      return size;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
      // The protobuf-lite runtime drives this type through this one method, passing an operation
      // code instead of calling separate overrides.
      switch (operation) {
         case NEW_MUTABLE_INSTANCE:
            return new ClientRequest();
         // Answers with a non-null value, which the runtime reads as initialized; the type adds no
         // checks of its own.
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         // No per-field freezing is done here; the three fields are a string and two message
         // references.
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new ClientRequest.Builder((byte)0);
         // Merges other into this: message fields are combined by the visitor, and the non-empty
         // flags tell it which of the two tokens count as set.
         case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            ClientRequest other = (ClientRequest)arg1;
            this.header_ = (Message)visitor.visitMessage(this.header_, other.header_);
            this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
            this.trailer_ = (MessageEnvelope)visitor.visitMessage(this.trailer_, other.trailer_);
            GeneratedMessageLite.Visitor mergeMarker = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            return this;
         }
         // Reads tags until the end of input (tag 0) or until skipField declines a tag, as it does
         // for an end-group tag.
         case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while (!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // 10 is field 1 with wire type 2 (1 << 3 | 2); 18 and 26 below are fields 2
                     // and 3 built the same way.
                     if (tag == 10) {
                        GeneratedMessageLite.Builder headerBuilder;
                        // A header already present is merged with the newly read one instead of
                        // being replaced, so a field repeated in the stream combines both copies.
                        if (this.header_ != null) {
                           headerBuilder = (Message.Builder)this.header_.toBuilder();
                        } else {
                           headerBuilder = null;
                        }

                        Message header = this.header_ = (Message)input.readMessage(Message.parser(), registry);
                        if (headerBuilder != null) {
                           headerBuilder.mergeFrom(header);
                           this.header_ = (Message)headerBuilder.buildPartial();
                        }
                        continue;
                     }

                     if (tag == 18) {
                        // A repeated token simply overwrites the earlier value, so the last one in
                        // the stream wins.
                        this.token_ = input.readString();
                        continue;
                     }

                     if (tag == 26) {
                        GeneratedMessageLite.Builder trailerBuilder;
                        if (this.trailer_ != null) {
                           trailerBuilder = (MessageEnvelope.EnvelopeBuilder)this.trailer_.toBuilder();
                        } else {
                           trailerBuilder = null;
                        }

                        MessageEnvelope trailer = this.trailer_ = (MessageEnvelope)input.readMessage(MessageEnvelope.parser(), registry);
                        if (trailerBuilder != null) {
                           trailerBuilder.mergeFrom(trailer);
                           this.trailer_ = (MessageEnvelope)trailerBuilder.buildPartial();
                        }
                        continue;
                     }

                     // Fields with unknown numbers are skipped and not kept.
                     if (input.skipField(tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  String message = e.getMessage();
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(message);
                  wrapped.setUnfinishedMessage(this);
                  throw new RuntimeException(wrapped);
               }
            }
            // After parsing, control reaches the final return of DEFAULT_INSTANCE; the merged data
            // is held in this, not in the returned value.
            break;
         }
         // Shares the final return of DEFAULT_INSTANCE below.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking: the outer check skips the lock once the parser exists, and
            // the inner one stops two threads from each creating a parser.
            if (PARSER == null) {
               synchronized (ClientRequest.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   /**
    * Builds ClientRequest values; each setter copies the held instance before changing it and
    * returns this for chaining.
    */
   public static final class Builder extends GeneratedMessageLite.Builder implements ClientRequestOrBuilder {
      /**
       * Separate from the outer class's static fields of the same name.
       */
      private static int parityCounter;
      private static int stepCounter = 1;

      private Builder() {
         // Starts from the shared default; copyOnWrite later gives this builder its own copy.
         super(ClientRequest.defaultInstance());
      }

      /**
       * Package entry used by dynamicMethod for NEW_BUILDER; the byte argument is ignored.
       */
      Builder(byte unused) {
         this();
      }

      public final ClientRequest.Builder setTrailer(MessageEnvelope.EnvelopeBuilder builder) {
         int step = parityCounter + 25;
         stepCounter = step % 128;
         boolean odd = step % 2 != 0;
         // Copies before writing, so a message already returned by build, or the shared default,
         // is not altered.
         this.copyOnWrite();
         if (odd) {
            setTrailerOf((ClientRequest)this.instance, builder);
         } else {
            setTrailerOf((ClientRequest)this.instance, builder);
            int crash = 46 / 0;
         }

         return this;
      }

      public final ClientRequest.Builder setHeader(Message header) {
         int step = parityCounter + 107;
         stepCounter = step % 128;
         // Same copy-before-write step as in setTrailer.
         this.copyOnWrite();
         setHeaderOf((ClientRequest)this.instance, header);
         int after = parityCounter + 93;
         stepCounter = after % 128;
         if (after % 2 == 0) {
            throw null;
         }

         return this;
      }

      public final ClientRequest.Builder setToken(String token) {
         int step = stepCounter + 53;
         parityCounter = step % 128;
         // Same step; a null token fails inside setTokenOf after the copy has been made.
         this.copyOnWrite();
         setTokenOf((ClientRequest)this.instance, token);
         int after = parityCounter + 23;
         stepCounter = after % 128;
         if (after % 2 == 0) {
            throw null;
         }

         return this;
      }
   }
}
