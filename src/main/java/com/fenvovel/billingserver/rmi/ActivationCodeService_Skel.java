/*
 * Receives RMI calls for ActivationCodeService and turns each one into a direct method call.
 * dispatch first resolves which operation was requested. It then reads that operation's arguments
 * from the call's input stream, releases the stream, invokes the service, and writes the return
 * value to the result stream. Positions in the operations array are the operation numbers used by
 * dispatch, so the array order and the switch cases must stay aligned.
 */
package com.fenvovel.billingserver.rmi;

public final class ActivationCodeService_Skel implements java.rmi.server.Skeleton {
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("java.util.Vector fetchAllPackageProducts()"),
        new java.rmi.server.Operation("java.lang.String generate(java.lang.String, java.lang.String, long, int)[]"),
        new java.rmi.server.Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode validate(java.lang.String)")
    };
    
    /**
     * When the caller sends a non-negative operation number, the caller's hash must equal this
     * value, or the call is rejected as a skeleton mismatch.
     */
    private static final long interfaceHash = -6853647715912963740L;
    
    public java.rmi.server.Operation[] getOperations() {
        // A clone is returned so that callers cannot replace entries in the shared static array.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the caller named the method by hash alone. Each known hash maps
        // to its index in operations, and an unknown hash is rejected before the service is
        // touched.
        if (opnum < 0) {
            if (hash == -3713775738181613413L) {
                opnum = 0;
            } else if (hash == -4174417514037026184L) {
                opnum = 1;
            } else if (hash == 1017774395980269523L) {
                opnum = 2;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        // If obj is not an ActivationCodeService, this cast throws ClassCastException before any
        // stream is read.
        ActivationCodeService server = (ActivationCodeService) obj;
        switch (opnum) {
        case 0:
            {
                // This operation takes no arguments, so the input stream is released at once,
                // before the service runs.
                call.releaseInputStream();
                java.util.Vector $result = server.fetchAllPackageProducts();
                try {
                    // Passing true to getResultStream marks a normal return. An exception thrown
                    // by the service method is not caught here and leaves dispatch instead.
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
        case 1:
            {
                java.lang.String $param_String_1;
                java.lang.String $param_String_2;
                long $param_long_3;
                int $param_int_4;
                // Arguments must be read in the order and types the caller wrote them: two
                // objects, then a long and an int as primitives. Changing either would misread the
                // stream.
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (java.lang.String) in.readObject();
                    $param_String_2 = (java.lang.String) in.readObject();
                    $param_long_3 = in.readLong();
                    $param_int_4 = in.readInt();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // The input stream is released in finally, after a successful read or a failed
                    // one, and always before the service is invoked.
                    call.releaseInputStream();
                }
                java.lang.String[] $result = server.generate($param_String_1, $param_String_2, $param_long_3, $param_int_4);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
        case 2:
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                com.fenvovel.tntplatform.client.billingserver.datatypes.ActivationCode $result = server.validate($param_String_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
        default:
            // Any operation number outside 0 to 2 is rejected here.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
