/*
 * Gives the runtime's OCTET STRING the type name UserKeyingMaterial; each constructor passes its
 * bytes or text to the base class without further checks.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1ValueParseException;

public class UserKeyingMaterial extends Asn1OctetString
    {
        private static final long serialVersionUID = 55L;

        @Override
        public String getAsn1TypeName()
        {
            return "UserKeyingMaterial";
        }

        public UserKeyingMaterial()
        {
        }

        public UserKeyingMaterial(byte[] value)
        {
            super(value);
        }

        /**
         * Takes valueLen bytes starting at offset: offset 2 and valueLen 4 select bytes 2 to 5 of
         * valueBuf.
         */
        public UserKeyingMaterial(byte[] valueBuf, int offset, int valueLen)
        {
            super(valueBuf, offset, valueLen);
        }

        public UserKeyingMaterial(String valueStr) throws Asn1ValueParseException
        {
            super(valueStr);
        }
    }
