/*
 * Receives RMI calls for EchoService and routes them to the two echo overloads. dispatch resolves
 * the operation number, reads the single argument, releases the input stream, calls the matching
 * echo and writes the value back. Operation 0 is the byte form and operation 1 the String form,
 * following the order of the operations array.
 */
package com.fenvovel.billingserver.rmi;

public final class EchoService_Skel implements java.rmi.server.Skeleton {
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("byte echo(byte)"),
        new java.rmi.server.Operation("java.lang.String echo(java.lang.String)")
    };
    
    /**
     * A non-negative operation number is accepted only when the caller's hash equals this value.
     */
    private static final long interfaceHash = -5469030295738169110L;
    
    public java.rmi.server.Operation[] getOperations() {
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
        // A negative opnum means the method is named by hash; the two known hashes select
        // operation 0 or 1, and anything else is rejected.
        if (opnum < 0) {
            if (hash == 5135620224698654135L) {
                opnum = 0;
            } else if (hash == 5525131960618330777L) {
                opnum = 1;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        EchoService server = (EchoService) obj;
        switch (opnum) {
        case 0:
            {
                byte $param_byte_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The byte is read with readByte as a primitive, so only IOException can occur
                    // here and no ClassNotFoundException is handled.
                    $param_byte_1 = in.readByte();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                byte $result = server.echo($param_byte_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The byte result goes back through writeByte, mirroring how the argument was
                    // read.
                    out.writeByte($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
        case 1:
            {
                java.lang.String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The String arrives as an object, so both IOException and
                    // ClassNotFoundException become UnmarshalException.
                    $param_String_1 = (java.lang.String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                java.lang.String $result = server.echo($param_String_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
        default:
            // Operation numbers other than 0 and 1 are rejected.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
