<?xml version="1.0" encoding="UTF-8"?>
<!-- The voucher form (businessunits.bu_voucher_form_url = voucher.xsl): XSLT 1.0 turning the XML
     of VRSalesVoucher.toXML() into XSL-FO on one A6 page for PrintVoucher. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:template match="/SalesVoucher">
    <fo:root font-family="sans-serif" font-size="14pt">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-width="148mm" page-height="105mm" margin="15mm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-size="24pt" font-weight="bold">Voucher <xsl:value-of select="salesVoucherId"/></fo:block>
          <fo:block space-before="10mm" font-size="20pt">Value: <xsl:value-of select="amount"/></fo:block>
          <fo:block space-before="10mm">Till <xsl:value-of select="posCd"/>, note <xsl:value-of select="soldBySalesInvId"/></fo:block>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>
</xsl:stylesheet>
